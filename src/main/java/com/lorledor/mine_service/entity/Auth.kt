/*
 * Holds a user's id with integer job, edu, house and car fields.
 */
package com.lorledor.mine_service.entity

data class Auth(
    var id: Int,
    var job: Int,
    var edu: Int,
    var house: Int,
    var car: Int
)
