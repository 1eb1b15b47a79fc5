package com.lorledor.mine.entity

/**
 * A daily task of the tasks page: status_finish is 1 once done; url is the task's action (a route,
 * "http://dialog/invite" or "http://ad/task"); reward is what finishing it earns.
 */
data class DailyTask(
    val title: String?,
    val content: String?,
    val status_finish: Int,
    val url: String,
    val reward: Int,
)
