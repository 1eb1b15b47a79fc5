/*
 * Holds a badge count for a module. clearNumber defaults to false.
 */
package home.badge

import com.lorledor.common.constant.Module

data class Badge(
    val module: Module,
    val number: Int,
    val clearNumber: Boolean = false
)
