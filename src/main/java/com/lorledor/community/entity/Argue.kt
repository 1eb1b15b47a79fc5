/*
 * Holds one argue entry: its id, title and image URL.
 */
package com.lorledor.community.entity

data class Argue(
    val argue_id: String,
    val title: String,
    val img_url: String,
)
