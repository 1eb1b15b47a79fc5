/*
 * Enumerates gender choices, each paired with a label string for display.
 */
package com.lorledor.common.constant

enum class Gender(val label: String) {
    FEMALE("女"),
    MAIL("男"),
    OTHER("其他");

    companion object
}
