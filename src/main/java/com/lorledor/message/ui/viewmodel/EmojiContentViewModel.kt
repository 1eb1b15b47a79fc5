/*
 * Loads one drawable per emoji id into drawables, in a coroutine started when the view model is
 * created, alongside the emoji item binder built with this view model.
 */
package com.lorledor.message.ui.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.im.BindingAdapters
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.message.ui.binders.EmojiItemBinder
import com.garvenix.feature.model.BaseModel
import com.blankj.utilcode.util.Utils
import app.ui.ObserverWrappingLiveData

class EmojiContentViewModel: PsnViewModel<BaseModel>() {

    val selectedIndex = ObserverWrappingLiveData<Int>()
    val drawables = arrayListOf<Drawable?>()
    val itemBinders = listOf(EmojiItemBinder(this))

    override fun onCreate() {
        super.onCreate()
        launch {
            // An index with no emoji item or no drawable resource adds null, which keeps drawables
            // aligned by index with emojiIds; readers may see the list only partly filled.
            for (i in BindingAdapters.emojiIds.indices) {
                val context = Utils.getApp()
                val id = BindingAdapters.emojiItems.getOrNull(i)?.drawableRes
                drawables += id?.let { ContextCompat.getDrawable(context, it) }
            }
        }
    }
}
