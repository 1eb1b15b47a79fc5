/*
 * Holds version details. file_url is the only nullable field, so readers must handle it being
 * absent.
 */
package com.lorledor.common.entity

data class Version(
    val version: Int,
    val file_url: String?,
    val type: String,
    val remark: String,
    val is_update: Int
)
