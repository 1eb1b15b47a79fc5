/*
 * Pairs an image URL with an integer status; both are immutable and used in equality.
 */
package com.lorledor.common.entity

data class Photo(val img_url: String, val status: Int)
