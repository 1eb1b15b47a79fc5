/*
 * Holds two Liked values side by side, one named beLiked and one named liked.
 */
package com.lorledor.common.entity

data class Statistics(
    val beLiked: Liked,
    val liked: Liked
)
