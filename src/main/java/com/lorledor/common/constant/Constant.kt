/*
 * Holds string keys shared between screens, plus three texts read from app resources on first
 * access and then cached.
 */
package com.lorledor.common.constant

import com.lorledor.common.R
import com.blankj.utilcode.util.StringUtils as Compat

const val photosKey = "photos"

const val positionKey = "position"

const val enterPositionKey = "enter_position"

const val userIdKey = "user_id"

// 从 H5 页面返回
const val backFromWebKey = "back_from_web"

/**
 * Resolved through the resource lookup only on first read, so resources must be ready by then.
 */
val privacy: String by lazy { Compat.getString(R.string.privacy) }
val userProtocol: String by lazy {
    Compat.getString(R.string.user_protocol)
}
val vipProtocol: String by lazy {
    Compat.getString(R.string.vip_protocol)
}
