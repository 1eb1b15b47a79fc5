/*
 * Home recommendation payload; a num of 0 makes HomeFragment start its countdown from time and
 * liked_num.
 */
package com.lorledor.home.entity

data class Recommend(
    val beliked_list: BelikedList,
    val num: Int,
    val recommend_list: List<RecommendX>,
    val time: Int,
    val liked_num: Int
)
