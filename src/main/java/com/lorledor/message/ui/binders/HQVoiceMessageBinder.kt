/*
 * Binds high-quality voice message rows in a conversation list and drives their playback through
 * one shared voice player. Each message's extra holds JSON with a playing flag and a start time,
 * so a rebound row can tell whether to animate and how many seconds remain. bind toggles playback:
 * it stops the row tracked by lastPlayItem, then starts the tapped row unless that row was the one
 * playing. bindContent redraws a row and resumes its countdown only when the row is the tracked
 * one and still marked playing. When the player finishes, its callback stops the tracked row and
 * has the adapter refresh it.
 */
package com.lorledor.message.ui.binders

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorledor.message.R
import com.lorledor.message.databinding.ItemVoiceMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.garvenix.feature.utils.Compat
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.UriUtils
import audio.VoicePlayer
import com.garvenix.feature.utils.Compat as DensityUtil
import kotlin.math.max

class HQVoiceMessageBinder(viewModel: ConversationViewModel) :
    BaseMessageBinder<ItemVoiceMessageBinding, HQVoiceMessage>(viewModel, true) {

    /**
     * Adapter position of the playing row, or -1 when none; bind sets it after starting a clip and
     * stopPlayingAt clears it.
     */
    private var lastPlayItem = -1

    private fun getAnimationDrawable(binding: ItemVoiceMessageBinding): AnimationDrawable {
        // The animation is the end drawable (relative index 2) for sent messages and the start
        // drawable (index 0) for received ones, matching the sides set in bindContent.
        return binding.tvContent.compoundDrawablesRelative[if (binding.fromSender!!) 2 else 0] as AnimationDrawable
    }

    private fun getReleaseDuration(message: HQVoiceMessage): Int {
        val d1 = message.duration
        // Seconds elapsed since the start time saved in extra; e.g. a 10 s clip started 4 s ago
        // leaves 6, and an overrun clamps to 0.
        val d2 = System.currentTimeMillis() / 1000 - parseExtra(message).second / 1000
        return max(0, d1 - d2.toInt())
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseExtra(message: HQVoiceMessage): Pair<Boolean, Long> {
        val extra: String = message.extra
        // updateExtra writes both values as strings, so they parse as a string map; a missing
        // "duration" makes the !! throw.
        val map = Gson().fromJson(extra, Map::class.java) as Map<String, String>
        return Pair(map["isPlay"].toBoolean(), map["duration"]!!.toLong())
    }

    private fun isPlaying(message: HQVoiceMessage): Boolean {
        return parseExtra(message).first
    }

    private fun playVoice(binding: ItemVoiceMessageBinding, message: HQVoiceMessage) {
        // Stops any current audio first so only one clip plays at a time.
        VoicePlayer.stop()
        // Keeps the saved start time when the message is already marked playing, so the countdown
        // resumes rather than restarting.
        if (!isPlaying(message)) {
            updateExtra(message, true)
        }
        startUi(binding, message)
        val file = message.localPath?.let { UriUtils.uri2File(it) }
        // Prefers the local file, then the remote URL, then an empty path.
        val path = file?.path ?: message.mediaUrl?.toString() ?: ""
        // The completion callback stops whichever row is tracked when it fires.
        VoicePlayer.play(path) {
            stopPlayingAt(lastPlayItem)
        }
    }

    // The playback state and its start time are kept as JSON in the message extra
    private fun updateExtra(message: HQVoiceMessage, isPlay: Boolean) {
        // Start time is in milliseconds, or 0 when stopped.
        message.extra =
            "{\"isPlay\":\"${isPlay}\",\"duration\":\"${if (isPlay) System.currentTimeMillis() else 0}\"}"
    }

    private fun startUi(binding: ItemVoiceMessageBinding, message: HQVoiceMessage) {
        val drawable = getAnimationDrawable(binding)
        if (!drawable.isRunning) {
            drawable.start()
        }
        binding.duration = getReleaseDuration(message)
        // The row's countdown job lives in the text view's tag so a rebind or stopUi can cancel
        // it.
        var job: Job? = binding.tvContent.tag as? Job
        val root = binding.root
        if (!ViewCompat.isAttachedToWindow(root)) {
            job?.cancel()
        } else {
            // Cancels the countdown once the row leaves the window; the listener removes itself on
            // the first detach.
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {

                }

                override fun onViewDetachedFromWindow(view: View) {
                    root.removeOnAttachStateChangeListener(this)
                    job?.cancel()
                }
            })
        }
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // Ticks once a second, recomputing the remaining seconds from the saved start time,
            // and ends when playback is unmarked or the count reaches 0.
            while (isPlaying(message) && binding.duration!! > 0) {
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
                binding.duration = getReleaseDuration(message)
            }
        }
        binding.tvContent.tag = job
    }

    private fun stopPlayingAt(position: Int) {
        if (position > -1) {
            // Marks the tracked message stopped and asks the adapter to rebind it, so bindContent
            // resets the row.
            updateExtra(getItemContent(position), false)
            adapter.notifyItemChanged(position)
            VoicePlayer.stop()
        }
        lastPlayItem = -1
    }

    private fun stopUi(binding: ItemVoiceMessageBinding, message: HQVoiceMessage) {
        binding.duration = message.duration
        val drawable = getAnimationDrawable(binding)
        drawable.stop()
        // Leaves the last frame showing as the idle icon.
        drawable.selectDrawable(drawable.numberOfFrames - 1)
        updateExtra(message, false)
        (binding.tvContent.tag as? Job)?.cancel()
    }

    override fun bindContent(
        binding: ItemVoiceMessageBinding,
        holder: BaseViewHolder,
        content: HQVoiceMessage,
        data: Message
    ) {
        binding.duration = content.duration
        binding.fromSender = data.messageDirection == Message.MessageDirection.SEND
        Compat.setDrawables(
            binding.tvContent,
            if (binding.fromSender!!) 0 else R.drawable.item_voice_receiver_anim,
            end = if (binding.fromSender!!) R.drawable.item_voice_sender_anim else 0
        )
        val root = binding.root
        val layoutParams = root.layoutParams
        val minWidth = DensityUtil.dpToPxInt(70)
        // Width grows linearly from 70 dp at 0 s toward 200 dp at 60 s; e.g. 30 s gives 135 dp.
        val real = minWidth + content.duration / 60f * (DensityUtil.dpToPxInt(200) - minWidth)
        layoutParams.width = real.toInt()
        root.layoutParams = layoutParams
        binding.tvContent.gravity = if (binding.fromSender!!) Gravity.END else Gravity.START
        // Every row other than the tracked playing one is reset, which also writes its extra as
        // stopped.
        if (holder.adapterPosition == lastPlayItem && isPlaying(content)) {
            startUi(binding, content)
        } else {
            stopUi(binding, content)
        }
    }

    override fun createContentBinding(inflater: LayoutInflater, parent: ViewGroup): ItemVoiceMessageBinding {
        return ItemVoiceMessageBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemVoiceMessageBinding,
        data: HQVoiceMessage,
        position: Int,
        message: Message
    ) {
        // Tapping the row already playing only stops it; any other tap stops the previous row and
        // starts this one.
        val isSamePlaying = (isPlaying(data) && position == lastPlayItem)
        stopPlayingAt(lastPlayItem)
        if (!isSamePlaying) {
            playVoice(binding, data)
            // Unlistened received messages are marked listened, passed to markAsRead with the
            // row's grandparent view, and their status is saved through the client.
            if (message.messageDirection == Message.MessageDirection.RECEIVE && !message.receivedStatus.isListened) {
                message.receivedStatus.setListened()
                markAsRead(binding.root.parent.parent as View, message)
                RongIMClient.getInstance().setMessageReceivedStatus(message.messageId, message.receivedStatus, null)
            }
            lastPlayItem = position
        }
    }

    fun stopPlaying() {
        stopPlayingAt(lastPlayItem)
    }
}
