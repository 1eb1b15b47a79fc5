/*
 * Supplies the emoji grid: one binder bound to this view model, and one drawable per emoji in the
 * same order. A grid position is therefore also the index into EmojiCategory.emojis.
 */
package com.lorledor.input.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.im.core.EmojiCategory
import com.blankj.utilcode.util.Utils
import com.garvenix.feature.model.BaseModel
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.input.binder.EmojiItemBinder
import livedata.LiveData2

/**
 * The input component's emoji panel: the emoji pictures (decorations, in EmojiCategory order) in
 * one grid of EmojiItemBinder; a tap hands the emoji's index to the panel through selected.
 */
class EmojiContentViewModel : PsnViewModel<BaseModel>() {

    val emojiItems = listOf(EmojiItemBinder(this))

    val decorations = EmojiCategory.emojis.mapTo(ArrayList<Drawable>()) {
        // The !! throws if a drawable resource cannot be loaded.
        ContextCompat.getDrawable(Utils.getApp(), it.drawableRes)!!
    }

    val selected = LiveData2<Int>()

    fun selectEmoji(position: Int) {
        selected.value = position
    }
}
