/*
 * Holds counts: add_num is numeric, while total_num is carried as text.
 */
package com.lorledor.common.entity

data class Liked(val add_num: Int, val total_num: String, var unReadString: String = "", var name:String = "")
