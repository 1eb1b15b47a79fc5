/*
 * Declares the tag method each Auth record implements to name its kind.
 */
package com.lorledor.common.entity

interface IAuth {

    fun getTag(): String
}
