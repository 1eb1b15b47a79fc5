/*
 * Supplies IAuth with a fixed tag given at construction.
 */
package com.lorledor.mine.entity

import com.lorledor.common.entity.IAuth

class TagAuth(private val tag: String) : IAuth {
    override fun getTag() = tag
}
