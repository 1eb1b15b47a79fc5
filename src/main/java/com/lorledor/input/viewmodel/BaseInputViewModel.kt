/*
 * Holds the state of an input bar with two toggleable plugin panels, emoji and more, and a text
 * field that is posted when the keyboard's send action fires. The show, hide and select methods
 * change the two selection flags, the panel id in showFragment and the hideFragment flag together,
 * so views that observe them stay in step. curShowPlugin remembers the last panel shown, so that
 * hidePlugins clears the matching flag.
 */
package com.lorledor.input.viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel
import livedata.LiveData2
import argueholder.ArgueDetailHolder as InputHolder

abstract class BaseInputViewModel<M : BaseModel> : BaseViewModel<M>() {

    lateinit var holder: InputHolder
    var imageEnable = false

    val showFragment = MutableLiveData<Int>()

    val inputText = ObservableField<CharSequence>()
    // not sticky: an observer (the input dialog opened again) gets only the texts sent after it observes
    val sendLiveData = LiveDataBus.StickyLiveData<CharSequence>("input_send")
    val hideFragment = LiveData2<Boolean>()
    val emojiSelected = ObservableBoolean()
    val moreSelected = ObservableBoolean()


    /**
     * Stays -1 until a panel is first shown; hidePlugins ignores it then.
     */
    private var curShowPlugin = -1

    fun hidePlugins() {
        when (curShowPlugin) {
            FRAG_EMOJI -> emojiSelected.set(false)
            FRAG_MORE -> moreSelected.set(false)
        }
        showFragment.value = -1
        hideFragment.value = true
    }

    /**
     * A hideFragment that was never set counts as hidden, so this returns false before any panel
     * call.
     */
    fun isPluginShown() = !(hideFragment.value ?: true)

    fun showEmojiPlugin() {
        emojiSelected.set(true)
        moreSelected.set(false)
        showFragment.value = FRAG_EMOJI
        curShowPlugin = FRAG_EMOJI
        hideFragment.value = false
    }

    fun showMorePlugin() {
        moreSelected.set(true)
        emojiSelected.set(false)
        showFragment.value = FRAG_MORE
        curShowPlugin = FRAG_MORE
        hideFragment.value = false
    }


    companion object {
        const val FRAG_EMOJI = 0
        const val FRAG_MORE = 1
    }

    val emojiClick: () -> Unit = {
        selectPlugin(FRAG_EMOJI)
    }

    val moreClick: () -> Unit = {
        selectPlugin(FRAG_MORE)
    }

    /**
     * Toggles a panel. Clicking emoji while emoji is shown sets show to false and hides it.
     * Clicking more while emoji is shown selects more, clears emoji and sets showFragment to 1.
     */
    private fun selectPlugin(plugin: Int) {
        var show = false
        when (plugin) {
            FRAG_EMOJI -> {
                show = !emojiSelected.get()
                emojiSelected.set(show)
                if (show) {
                    moreSelected.set(false)
                }
            }
            FRAG_MORE -> {
                show = !moreSelected.get()
                moreSelected.set(show)
                if (show) {
                    emojiSelected.set(false)
                }
            }
            else -> error("暂没有此tab")
        }
        if (show) {
            showFragment.value = plugin
            curShowPlugin = plugin
            hideFragment.value = false
        } else {
            // Unlike hidePlugins, this leaves showFragment and curShowPlugin at the last panel.
            hideFragment.value = true
        }
    }

    val onEditAction =
        TextView.OnEditorActionListener { v, actionId, event ->
            val send = actionId == EditorInfo.IME_ACTION_SEND
            if (send) {
                val text = inputText.get()
                if (!text.isNullOrEmpty()) {
                    sendLiveData.setValue(text)
                    inputText.set("")
                }
            }
            // The action is consumed only for IME_ACTION_SEND, even when the text is empty and
            // nothing is sent.
            send
        }
}
