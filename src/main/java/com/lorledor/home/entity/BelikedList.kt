/*
 * Data holder pairing added and total counts with a list of head image URLs.
 */
package com.lorledor.home.entity

data class BelikedList(val add_num:Int,val img_url_heads:List<String>,val total_num:Int)
