/*
 * An input bar made of a text field and a content panel (rootLayout) that opens beneath it to show
 * an emoji or "more" fragment. LiveData observers on InputComponentViewModel drive the bar: they
 * open and close the panel, insert emoji, send backspace, and turn text and strings into messages
 * sent through ConversationViewModel. A global layout listener reports how far the view has grown
 * past its first measured height. setFragManager and setOwner must be called before any panel
 * event arrives, and setOwner needs a Fragment as owner.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.blankj.utilcode.util.KeyboardUtils
import app.im.core.EmojiCategory
import com.lorledor.message.R.id as IdRes
import com.lorledor.message.R.layout as LayoutRes
import com.lorledor.message.R
import com.lorledor.message.databinding.InputComponentBinding
import com.lorledor.message.ui.fragment.EmojiContentFragment
import com.lorledor.message.ui.fragment.MoreContentFragment
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.lorledor.message.ui.viewmodel.InputComponentViewModel
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InputComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Receives the height above baseHeight, and only when that value differs from the last one
     * reported.
     */
    private var onLayoutChanged: ((height: Int) -> Unit)? = null

    // first measured height, before the content panel takes any space
    private var baseHeight = 0
    private var lastHeight = 0
    /**
     * Set by a tap on the text field, then read and cleared by the next close in FragmentObserver,
     * so that one close skips its animation.
     */
    private var sendClicked = false

    /**
     * Pending panel animation; cancelling it before each launch makes only the latest open or
     * close request take effect.
     */
    private var contentJob: Job? = null
    /**
     * Height in px the panel opens to. It is seeded from the layout params and replaced by
     * updatePanelHeight with each positive keyboard height.
     */
    private var contentHeight = 0f;

    lateinit var binding: InputComponentBinding
    lateinit var viewModel: InputComponentViewModel
    private lateinit var fragManger: FragmentManager

    /**
     * In edit mode the plain layout is inflated and binding stays uninitialised, so code that
     * touches binding would throw there.
     */
    init {
        if (isInEditMode) {
            inflate(context, LayoutRes.input_component, this)
        } else {
            binding = InputComponentBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    /**
     * Waits 50 ms in viewModelScope, so it needs viewModel set, then on the main thread runs a 100
     * ms fade plus bounds transition. Opening with 800f sets height 800 and VISIBLE; closing sets
     * height 0 and GONE whatever height is passed.
     */
    private fun animateContent(isOpen: Boolean, height: Float) {
        contentJob?.cancel()
        contentJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            withContext(Dispatchers.Main) {
                binding.rootLayout.apply {
                    val transition = TransitionSet()
                        .addTransition(Fade())
                        .addTransition(ChangeBounds())
                        .setDuration(100)
                    // The transition is rooted at rootLayout's grandparent, so bounds changes
                    // anywhere in that subtree are animated too.
                    TransitionManager.beginDelayedTransition(parent.parent as ViewGroup, transition)
                    layoutParams = layoutParams.apply {
                        this.height = if (isOpen) {
                            height.toInt()
                        } else {
                            0
                        }
                    }
                    visibility = if (isOpen) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Clears the selected flag of the current tab (0 emoji, 1 more; other values clear none).
     * Setting panelVisible to true makes FragmentObserver(0) detach the fragments and close the
     * panel.
     */
    private fun resetPanels() {
        when (viewModel.currentTab) {
            0 -> viewModel.emojiSelected.set(false)
            1 -> viewModel.moreSelected.set(false)
        }
        viewModel.panelVisible.value = true
    }

    /**
     * If layouts report 800 twice, the callback fires once; it fires again only once the value
     * changes, for example to 0.
     */
    private fun notifyHeightChanged(height: Int) {
        if (lastHeight != height) {
            Log.d("OnLayoutChanged", "height: $height")
            onLayoutChanged?.invoke(height)
            lastHeight = height
        }
    }

    public override fun onDetachedFromWindow() {
        // The listener is read back from the tag; if the tag holds anything else the cast yields
        // null.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(binding.rootLayout.tag as? ViewTreeObserver.OnGlobalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With baseHeight 120 and a layout height of 920 after the panel opens, 800 is reported.
        val l = ViewTreeObserver.OnGlobalLayoutListener {
            notifyHeightChanged(height - baseHeight)
        }
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(l)
        binding.rootLayout.tag = l
        binding.inputEditText.setOnClickListener {
            sendClicked = true
            resetPanels()
        }
        // Only seeds the panel height when updatePanelHeight has not already set one.
        if (contentHeight == 0f) contentHeight = binding.rootLayout.layoutParams.height.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Kept from the first measure with a nonzero height, so later growth from the open panel
        // is measured against it.
        if (baseHeight == 0) baseHeight = measuredHeight
    }

    /** The soft keyboard came up ([shown], [height] px) or went down: an open panel closes when it comes up. */
    fun onKeyboardChanged(shown: Boolean, height: Int) {
        // Calls made before setOwner are ignored.
        if (!::viewModel.isInitialized) return
        viewModel.keyboardShown.value = shown
        // Raising the keyboard closes an open panel; lowering it leaves the panel as it is.
        if (shown) hidePanel()
    }

    /** The panel opens as high as the keyboard was. */
    fun updatePanelHeight(height: Int) {
        if (height > 0) contentHeight = height.toFloat()
    }

    /** Closes the emoji or more panel when one is open. */
    fun hidePanel() {
        // A panelVisible value of false means a panel is open; null or true leaves everything
        // unchanged.
        if (::viewModel.isInitialized && viewModel.panelVisible.value == false) resetPanels()
    }

    fun setFragManager(frag: FragmentManager) {
        fragManger = frag
    }

    fun setOnLayoutChanged(call: (Int) -> Unit) {
        onLayoutChanged = call
    }

    fun setOwner(owner: LifecycleOwner) {
        with(owner as Fragment) {
            // View models are scoped to the owning fragment, so this bar shares them with that
            // fragment.
            viewModel = viewModels<InputComponentViewModel>().value
            binding.viewModel = viewModel
            val conversation = viewModels<ConversationViewModel>()
            viewModel.panelVisible.observe(owner, FragmentObserver(0, this@InputComponent))
            viewModel.tabChanged.observe(owner, ContentObserver(0, this@InputComponent))
            viewModel.tabEvents.observe(
                owner,
                ContentObserver(1, binding.inputEditText)
            )
            viewModel.keyboardEvents.observe(owner, BackspaceObserver(binding.inputEditText))
            viewModel.sendEvents.observe(owner, TextSendObserver(conversation))
            viewModel.errorEvents.observe(owner, ImageSendObserver(conversation))
            // Reading value here creates ConversationViewModel at once; the send observers share
            // the same lazy instance.
            conversation.value.inputEnabled.observe(owner, FragmentObserver(1, this@InputComponent))
        }
    }

    /**
     * Each emitted text becomes a private TextMessage to targetId; a null targetId throws.
     */
    private class TextSendObserver(val conversation: Lazy<ConversationViewModel>) :
        Observer<CharSequence> {
        override fun onChanged(text: CharSequence) {
            with(conversation.value) {
                val message =
                    Message.obtain(targetId!!, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text.toString()))
                sendMessage(message)
            }
        }
    }

    private class ImageSendObserver(val conversation: Lazy<ConversationViewModel>) :
        Observer<String> {
        /**
         * The same parsed string is passed as both Uri arguments of ImageMessage.obtain.
         */
        override fun onChanged(text: String) {
            with(conversation.value) {
                val message =
                    Message.obtain(
                        targetId!!, Conversation.ConversationType.PRIVATE,
                        ImageMessage.obtain(Uri.parse(text), Uri.parse(text), true)
                    )
                sendMessage(message)
            }
        }
    }

    private class BackspaceObserver(val target: EditText) : Observer<Boolean?> {
        /**
         * Any value, null included, sends one delete key-down to the field, removing the character
         * before the cursor.
         */
        override fun onChanged(keyboard: Boolean?) {
            target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }

    /**
     * With kind 0, target is this bar and the event selects tab 0 (emoji) or tab 1 (more). The
     * panel opens and the keyboard hides even for other values. With kind 1, target is the text
     * field and the event is an index into EmojiCategory.emojis; a null event throws.
     */
    private class ContentObserver(val kind: Int, val target: Any) :
        Observer<Int?> {
        override fun onChanged(event: Int?) {
            if (kind == 0) {
                with(target as InputComponent) {
                    when (event) {
                        0 -> showFragment(this, EmojiContentFragment::class.java.name)
                        1 -> showFragment(this, MoreContentFragment::class.java.name)
                        else -> {
                        }
                    }
                    animateContent(true, contentHeight)
                    KeyboardUtils.hideSoftInput(binding.inputEditText)
                }
            } else {
                with(target as EditText) {
                    val index = selectionStart
                    val text = text
                    val size = textSize
                    text.insert(
                        index, EmojiCategory.emojiSpan(
                            buildString {
                                // Code points above U+FFFF become a surrogate pair, for example
                                // 0x1F600 becomes two chars, which are then wrapped as a span
                                // sized to the field's text size.
                                val chars = Character.toChars(EmojiCategory.emojis[event!!].code)
                                chars.forEach {
                                    append(it)
                                }
                            }, size
                        )
                    )
                }
            }
        }
    }

    /**
     * With kind 1, the flag is copied to viewModel.enabled. With kind 0, true detaches every
     * fragment and closes the panel, and false does nothing.
     */
    private class FragmentObserver(val kind: Int, val target: Any) : Observer<Boolean> {
        override fun onChanged(result: Boolean) {
            if (kind == 1) {
                with(target as InputComponent) {
                    // Follows the conversation's flag, turning input on or off.
                    viewModel.enabled = result
                }
            } else {
                if (result) {
                    with(target as InputComponent) {
                        val t = fragManger.beginTransaction()
                        fragManger.fragments.forEach {
                            t.detach(it)
                        }
                        t.commit()
                        // After a tap on the text field the panel is not animated closed here.
                        // Clearing the flag lets the next close animate.
                        if (!sendClicked) animateContent(false, 0f)
                        sendClicked = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Detaches every fragment and reattaches each one whose simple name occurs within
         * className. When none matches, it instantiates className and adds it to the content
         * container.
         */
        fun showFragment(inputComponent: InputComponent, className: String) {
            with(inputComponent) {
                val t = fragManger.beginTransaction()
                var attached = false
                fragManger.fragments.forEach {
                    t.detach(it)
                    if (className.contains(it.javaClass.simpleName)) {
                        t.attach(it)
                        attached = true
                    }
                }
                // setCustomAnimations applies only to operations added after it, so only the add
                // in the else branch animates.
                t.setCustomAnimations(
                    R.anim.slide_pop_enter,
                    R.anim.slide_pop_exit, 0, 0
                )
                if (attached) {
                    t.commit()
                } else {
                    t.add(
                        IdRes.content, fragManger.fragmentFactory.instantiate(
                            context.classLoader, className
                        )
                    )
                    t.commit()
                }
            }
        }
    }
}
