/*
 * Five mutable integer fields and an optional photo error text, all used in equality.
 */
package com.lorledor.common.entity

data class Mark(var auth: Int, var base: Int, var info: Int, var label: Int, var self: Int, val photo_error_text: String? = null)
