/*
 * An immutable URL with an optional thumbnail that may be null.
 */
package com.lorledor.common.entity

data class PrePhoto(val url: String, val thumb: String?)
