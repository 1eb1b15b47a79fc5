/*
 * Holds the state of a chat input bar: the typed text, the emoji and "more" panel toggles, and
 * one-shot events that observers receive through ObserverWrappingLiveData.emit. The two click
 * lambdas both route to switchTab. switchTab flips the chosen tab's flag, clears the other flag,
 * and reports the new tab and whether the panel is visible. The editor action listener turns an
 * IME send action into a send event and then clears the text.
 */
package com.lorledor.message.ui.viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.ObserverWrappingLiveData
import extensions.emit

class InputComponentViewModel : ViewModel() {

    val tabEvents = ObserverWrappingLiveData<Int>()

    val keyboardEvents = ObserverWrappingLiveData<Boolean>()

    /** Whether the soft keyboard is up (InputComponent.onKeyboardChanged). */
    val keyboardShown = ObserverWrappingLiveData<Boolean>()

    val sendEvents = ObserverWrappingLiveData<CharSequence>()

    val inputText = ObservableField<CharSequence>()

    val emojiSelected = ObservableBoolean()

    val moreSelected = ObservableBoolean()

    val tabChanged = ObserverWrappingLiveData<Int>()

    val panelVisible = ObserverWrappingLiveData<Boolean>()

    val errorEvents = ObserverWrappingLiveData<String>()

    var enabled = false

    /**
     * Starts at TAB_NO_OPEN and is updated only when a tab becomes selected, so closing a tab
     * leaves the last opened tab here.
     */
    var currentTab: Int = TAB_NO_OPEN
        private set

    val emojiClick: () -> Unit = { switchTab(TAB_EMOJI) }
    val moreClick: () -> Unit = { switchTab(TAB_MORE) }

    val editorActionListener: TextView.OnEditorActionListener =
            TextView.OnEditorActionListener { v, actionId, event ->
                val handled = actionId == EditorInfo.IME_ACTION_SEND
                if (handled) {
                    val display = inputText.get()
                    // Null or empty text is not sent, yet the send action is still reported as
                    // handled.
                    if (display?.isNotEmpty() == true) {
                        sendEvents.emit(inputText.get())
                        inputText.set("")
                    }
                }
                handled
            }

    // Toggles the given tab; opening one tab closes the other.
    private fun switchTab(tab: Int) {
        val changed: Boolean
        when (tab) {
            TAB_EMOJI -> {
                // changed holds the new selection state: if the emoji tab is already open, changed
                // is false and the tab closes.
                changed = !emojiSelected.get()
                emojiSelected.set(changed)
                if (changed) {
                    moreSelected.set(false)
                }
            }
            TAB_MORE -> {
                changed = !moreSelected.get()
                moreSelected.set(changed)
                if (changed) {
                    emojiSelected.set(false)
                }
            }
            else -> throw IllegalStateException("暂没有此tab")
        }
        // Example: tapping emoji twice emits tabChanged(0) and panelVisible(false) the first time,
        // then only panelVisible(true) the second time.
        if (changed) {
            tabChanged.emit(tab)
            currentTab = tab
            panelVisible.emit(false)
        } else {
            panelVisible.emit(true)
        }
    }

    companion object {
        private const val TAB_NO_OPEN = -1
        private const val TAB_EMOJI = 0
        private const val TAB_MORE = 1
    }

}
