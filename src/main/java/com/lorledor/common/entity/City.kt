/*
 * Holds one read-only city property with a fixed initial value.
 */
package com.lorledor.common.entity

class City {
    val city = ""
}
