package com.garvenix.feature.utils

import g.e.a.d.o_2

/**
 * This returns a lambda, and nothing is evaluated until it is invoked. When not logged in, the
 * fixed text is passed in place of content.
 */
fun sp(isLoggedIn: Boolean, content: String) = { o_2.b(if (!isLoggedIn) "Do Not Related To Login" else content) }
