/*
 * Pairs a school's id with its name as immutable data.
 */
package com.lorledor.mine.entity

data class SchoolEntity(
    val id: String,
    val name: String
)
