package com.garvenix.feature.utils

import com.blankj.utilcode.util.SPUtils

/**
 * This returns a Lazy, and nothing is evaluated until it is read. When not logged in, the
 * fixed text is passed in place of content.
 */
fun sp(isLoggedIn: Boolean, content: String?) = lazy { SPUtils.getInstance(if (!isLoggedIn) "Do Not Related To Login" else content) }
