/*
 * Turns a failed report into the same onDone call, with the error ignored.
 */
package com.lorledor.mine.viewmodel

/**
 * The error branch of the greeting report: the page goes on as after a success.
 */
internal class ReportMsgSuccess(private val onDone: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = onDone()
}
