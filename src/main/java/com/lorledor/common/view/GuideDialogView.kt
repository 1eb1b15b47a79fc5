/*
 * A FrameLayout overlay whose dismiss calls Compat's removeFromParent on itself; it keeps no
 * state.
 */
package com.lorledor.common.view

import android.content.Context
import android.widget.FrameLayout
import com.garvenix.feature.utils.Compat

/**
 * A guide shown over a page; dismiss takes it off the screen.
 */
class GuideDialogView(context: Context) : FrameLayout(context) {

    fun dismiss() = Compat.run { removeFromParent() }
}
