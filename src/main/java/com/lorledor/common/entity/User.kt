/*
 * Integer VIP level codes, numbered 0 through 3 in declaration order.
 */
package com.lorledor.common.entity

const val VIP_NON = 0
const val VIP_NORMAL = 1
const val VIP_MONTHLY = 2
const val VIP_FOREVER = 3
