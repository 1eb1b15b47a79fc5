/*
 * Pairs an image URL with a link URL as one immutable value.
 */
package com.lorledor.common.entity

data class Ad(val imgUrl: String, val linkUrl: String)
