/*
 * Drives an emoji panel nested in a parent fragment by relaying its actions to the parent's input
 * view model. Send mimics the keyboard's send action, delete raises a keyboard event, and the
 * selected tab is copied into the input's tab events. The view model is fetched in initView, so
 * the relays must not run before it.
 */
package com.lorledor.message.ui.fragment

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.message.databinding.FragmentEmojiContentBinding
import com.lorledor.message.ui.viewmodel.InputComponentViewModel
import app.ui.decor.RefreshItem as BarConfig
import com.lorledor.message.ui.viewmodel.EmojiContentViewModel

class EmojiContentFragment : PsnBindingFragment<FragmentEmojiContentBinding, EmojiContentViewModel>() {

    /**
     * It comes from the parent's ViewModelStore, so it is the same instance the parent gets for
     * this type.
     */
    private lateinit var inputViewModel: InputComponentViewModel

    /**
     * Calls the editor listener as if the send key had been pressed, passing no TextView and a
     * key-down event with an unknown keycode.
     */
    val sendEmoji: () -> Unit = {

        inputViewModel.editorActionListener.onEditorAction(null, EditorInfo.IME_ACTION_SEND, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_UNKNOWN))
    }

    val deleteClick: () -> Unit = {

        inputViewModel.keyboardEvents.value = true
    }

    override fun initEvents() {

        viewModel.selectedIndex.observe(this) {

            inputViewModel.tabEvents.value = it
        }
    }

    override fun initView(view: View) {

        super.initView(view)

        // requireParentFragment throws unless this fragment is nested inside another fragment.
        val parent = requireParentFragment()

        inputViewModel = parent.viewModels<InputComponentViewModel>().value

        binding<FragmentEmojiContentBinding>().ui = this
    }

    override fun getBarConfig(): ((BarConfig) -> Unit)? = {

        it.visible = false
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentEmojiContentBinding {

        return FragmentEmojiContentBinding.inflate(inflater, parent, false)
    }
}
