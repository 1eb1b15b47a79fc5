package com.lorledor.mine.entity

import com.lorledor.common.entity.IAuth

/**
 * Wraps a fixed tag string to satisfy IAuth.
 */
class TagAuth(override val tag: String) : IAuth
