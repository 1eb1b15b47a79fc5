/*
 * Holds photo URLs under a parent id; maxSize defaults to nine.
 */
package com.lorledor.community.entity

class ItemPhoto(
    val parentId: String,
    val url: String,
    val photos: List<String>,
    val maxSize: Int = 9
)
