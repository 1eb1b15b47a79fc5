/*
 * Holds three settings as Int fields; var lets callers change them after construction.
 */
package com.lorledor.common.entity

data class UserSettingConfig(
    var status_show_info: Int, var status_sys_msg: Int, var status_chat_msg: Int
)
