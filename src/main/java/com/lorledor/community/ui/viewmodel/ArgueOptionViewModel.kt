/*
 * Handles a user picking a side on an Argument. select passes the pick to handleSelect, which
 * compares it with options.select and then submits it, ignores it, or asks for confirmation first.
 * A submission fetches the updated Argument, hands it back, logs a tracking event, and animates
 * both option percentages.
 */
package com.lorledor.community.ui.viewmodel

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.model.CommunityModel
import com.garvenix.feature.utils.Compat
import lib.util.ui.view.showDialog as dialogBuilder
import track.Tracker

class ArgueOptionViewModel : PsnViewModel<CommunityModel>() {

    /**
     * Runs a one-second decelerating Int animation ending at value and feeds each frame to
     * onUpdate; the animator is not kept, so it cannot be cancelled from here.
     */
    private fun animate(value: Int, onUpdate: (Int) -> Unit) {
        ValueAnimator.ofInt(value).apply {
            duration = 1_000L
            interpolator = DecelerateInterpolator()
            addUpdateListener { onUpdate(it.animatedValue as Int) }
        }.start()
    }

    private fun argumentSelect(
        argueId: String,
        option: String,
        result: (Argument) -> Unit
    ) {
        // The caller's result callback receives the returned Argument before the tracking event is
        // sent.
        launch({
            model.repository.selectArgument(argueId, option).let {
                result(it)
                val pm = mapOf(
                    "viewpoint_id" to it.title,
                    "station_tip" to option
                )
                // The event uses the returned Argument's title as viewpoint_id and the raw option
                // string as station_tip.
                Tracker.getInstance().onEvent("Station", pm)
            }
        })
    }

    private fun changeArgue(context: Context, option: String, onConfirm: () -> Unit) {
        dialogBuilder(context) {
            // The title shows the option's label, not its key; onConfirm runs only from the
            // confirm button, so dismissing the dialog leaves the selection unchanged.
            title = "确定修改为「$option」吗？"
            message = "修改后你发表的观点将会被同步删除"
            setConfirmButton {
                onConfirm()
                false
            }
        }
    }

    private fun Argument.handleSelect(
        context: Context,
        option: String,
        result: (Argument) -> Unit,
        updateA: (Int) -> Unit,
        updateB: (Int) -> Unit
    ) {

        // Shared submit path: after the reply, both percentages are multiplied by 100 before
        // animating, so a percent of 45 animates to 4500.
        val func: () -> Unit = {
            argumentSelect(argue_id, option) {
                result(it)
                animate(it.options.optionAPercent * 100, updateA)
                animate(it.options.optionBPercent * 100, updateB)
            }
        }
        when (options.select) {
            // No side is chosen yet, so the pick is submitted without a dialog.
            null, "" -> {
                func()
            }
            option -> {
                // the same option is already selected
            }
            else -> {
                // switching sides asks for confirmation once a comment exists
                if (Compat.isTrue(options.comment_status)) {
                    // Only "a" maps to option_a; any other option string shows option_b's label.
                    val isA = option == "a"
                    changeArgue(context,
                        option = if (isA) options.option_a else options.option_b,
                        onConfirm = func
                    )
                } else {
                    func()
                }
            }
        }
    }

    fun select(
        data: Argument,
        context: Context,
        option: String,
        dealComplete: (Argument) -> Unit,
        animateA: (Int) -> Unit,
        animateB: (Int) -> Unit
    ) {
        data.handleSelect(context, option, dealComplete, animateA, animateB)
    }
}
