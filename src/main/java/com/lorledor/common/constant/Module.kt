/*
 * Enumerates app sections as plain constants, with an empty companion for extensions.
 */
package com.lorledor.common.constant

enum class Module {
    HOME, COMMUNITY, MESSAGE, MINE,
    Login;

    companion object
}
