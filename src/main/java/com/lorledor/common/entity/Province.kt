/*
 * Both read-only values default to empty, so a new instance has no name and no cities.
 */
package com.lorledor.common.entity

class Province {
    val provinceName: String = ""
    val cities: List<City> = ArrayList()
}
