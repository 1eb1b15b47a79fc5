/*
 * Builds an AuthUIBean by running the given configuration block on a new instance.
 */
package com.lorledor.mine.entity

@Suppress("FunctionName")
fun authUIBuilder(
    bean: AuthUIBean.() -> Unit,
): AuthUIBean {
    return AuthUIBean().apply(bean)
}
