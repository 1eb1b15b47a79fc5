/*
 * A red "+1" text view that stays transparent until play makes it visible, then scales it up while
 * fading it out over 600 ms.
 */
package com.lorledor.community.ui.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "+1" shown beside a comment bubble when it is agreed with: [play] shows it, grows it and
 * fades it out; it stays attached (its binder places it) so the next tap plays it again.
 */
class BubbleView(context: Context) : AppCompatTextView(context) {

    init {
        text = "+1"
        gravity = Gravity.CENTER
        setTextColor(Color.RED)
        alpha = 0f
    }

    fun play() {
        // Cancelling and resetting first lets a tap during the animation restart it from full size
        // and opacity.
        animate().cancel()
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        animate().scaleX(1.6f).scaleY(1.6f).alpha(0f).setDuration(600).start()
    }
}
