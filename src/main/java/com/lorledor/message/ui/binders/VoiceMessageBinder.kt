/*
 * Binds voice message rows in a conversation list. Each row's bubble width follows the clip
 * length, and while a clip plays the row shows a frame animation and a countdown that updates
 * every second. The play flag and the start time in milliseconds are stored as JSON in the
 * message's extra, so the countdown can be worked out again after the row is rebound. lastPlayItem
 * holds the adapter position that is playing. bind stops that playback first and then plays the
 * chosen clip, unless it was the one already playing.
 */
package com.lorledor.message.ui.binders

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnDetach
import androidx.core.view.updateLayoutParams

import audio.VoicePlayer

import com.blankj.utilcode.util.UriUtils.uri2File
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorledor.message.R
import com.lorledor.message.databinding.ItemVoiceMessageBinding
import com.lorledor.message.ui.viewmodel.ConversationViewModel
import com.garvenix.feature.utils.Compat.setDrawables

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.garvenix.feature.utils.Compat as DensityUtil

class VoiceMessageBinder(
    viewModel: ConversationViewModel
) :
    BaseMessageBinder<ItemVoiceMessageBinding, VoiceMessage>(viewModel, true) {

    /**
     * Adapter position of the playing clip, or -1 when nothing is playing.
     */
    private var lastPlayItem = -1

    /**
     * 单位 秒
     */
    private val VoiceMessage.releaseDuration: Int
        get() {
            // Remaining seconds are the clip length minus the seconds since the start time. A 10 s
            // clip started 4 s ago gives 6. When stopped, the stored time is 0, so the result
            // clamps to 0.
            val s = System.currentTimeMillis() / 1000
            val e = parsePlayExtra().second / 1000
            return duration.minus(s.minus(e).toInt()).coerceAtLeast(0)
        }

    private fun VoiceMessage.parsePlayExtra(): Pair<Boolean, Long> {
        val extra = extra
        // A missing "isPlay" reads as false. "duration" must be present in the extra.
        val extraMap = Gson().fromJson(extra, Map::class.java)
        val isPlay = (extraMap["isPlay"] as String?).toBoolean()
        val duration = (extraMap["duration"]!! as String).toLong()
        return isPlay to duration
    }

    // The play state and its start time are kept as JSON in the message extra
    private fun VoiceMessage.playExtraUpdate(isPlay: Boolean) {
        // Both values are stored as strings, which parsePlayExtra casts back.
        extra = "{\"isPlay\":\"$isPlay\",\"duration\":\"${if (isPlay) System.currentTimeMillis() else 0}\"}"
    }

    private val VoiceMessage.isPlaying: Boolean
        get() = parsePlayExtra().first

    private val ItemVoiceMessageBinding.animationDrawable: AnimationDrawable
        get() = tvContent.compoundDrawablesRelative[if (fromSender!!) 2 else 0] as AnimationDrawable

    private fun ItemVoiceMessageBinding.startUi(src: VoiceMessage) {
        val anim = animationDrawable
        if (!anim.isRunning) {
            anim.start()
        }
        duration = src.releaseDuration

        // The countdown job is kept in the view tag, so a rebind of the same recycled view cancels
        // the old countdown before it starts a new one.
        var job: Job? = tvContent.tag as? Job
        root.doOnDetach {
            job?.cancel()
        }

        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // The loop ends once the extra says stopped or the countdown reaches 0.
            while (src.isPlaying && duration!!.toInt() > 0) {
                withContext(Dispatchers.Default) {
                    delay(1000)
                }
                duration = src.releaseDuration
            }
        }.also {
            tvContent.tag = it
        }
    }

    private fun ItemVoiceMessageBinding.resetUi(src: VoiceMessage) {
        duration = src.duration
        val anim = animationDrawable
        anim.stop()
        // Showing the last frame gives the idle icon.
        anim.selectDrawable(anim.numberOfFrames - 1)
        src.playExtraUpdate(false)

        val job = tvContent.tag as? Job
        job?.cancel()
    }

    private fun playVoice(
        vb: ItemVoiceMessageBinding, src: VoiceMessage
    ) {
        VoicePlayer.stop()
        // A clip that is already marked as playing keeps its original start time, so its countdown
        // continues instead of restarting.
        if (!src.isPlaying) {
            src.playExtraUpdate(true)
        }
        vb.startUi(src)
        VoicePlayer.play(
            uri2File(src.uri).path
        ) {
            // lastPlayItem is read when playback completes, after bind has set it to this
            // position.
            playbackCompletion(lastPlayItem)
        }
    }

    private fun playbackCompletion(position: Int) {
        if (position > -1) {
            getItemContent(position).playExtraUpdate(false)
            adapter.notifyItemChanged(position)
            VoicePlayer.stop()
        }
        lastPlayItem = -1
    }

    override fun createContentBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemVoiceMessageBinding {
        return ItemVoiceMessageBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun bindContent(
        binding: ItemVoiceMessageBinding,
        holder: BaseViewHolder,
        content: VoiceMessage,
        data: Message
    ) {
        binding.run {
            duration = content.duration
            fromSender = data.messageDirection == Message.MessageDirection.SEND
            tvContent.setDrawables(
                if (fromSender!!) 0 else R.drawable.item_voice_receiver_anim, 0,
                if (fromSender!!) R.drawable.item_voice_sender_anim else 0, 0
            )

            root.updateLayoutParams<ViewGroup.LayoutParams> {
                // Width grows linearly from 70 dp at 0 s to 200 dp at 60 s. For example, a 30 s
                // clip gives 70 + 0.5 × 130 = 135 dp.
                width = content.duration.toFloat().div(60).let {
                    val min = DensityUtil.dpToPxInt(70)
                    val max = DensityUtil.dpToPxInt(200)
                    return@let (min.toFloat() + it * (max - min)).toInt()
                }
            }

            tvContent.gravity = if (fromSender!!) Gravity.END else Gravity.START

            // Only the row at lastPlayItem whose extra still says playing resumes its animation.
            // Every other row is reset, and resetting also clears its play flag.
            if (holder.adapterPosition == lastPlayItem && content.isPlaying) {
                startUi(content)
            } else {
                resetUi(content)
            }
        }
    }

    override fun bind(
        binding: ItemVoiceMessageBinding,
        data: VoiceMessage,
        position: Int,
        message: Message
    ) {
        // Must be computed before stopCurrentPlayback, which clears the play flag and sets
        // lastPlayItem to -1. Tapping the playing row therefore just stops it.
        val isCurrentMessagePlaying = data.isPlaying && position == lastPlayItem

        stopCurrentPlayback()

        if (!isCurrentMessagePlaying) {
            playVoice(binding, data)
            // The first play of a received clip marks it as listened, locally and through
            // RongIMClient. Later plays skip this step.
            if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                val isListened = message.receivedStatus.isListened
                if (!isListened) {
                    message.receivedStatus.setListened()
                    markAsRead(binding.root.parent.parent as View, message)
                    RongIMClient.getInstance().setMessageReceivedStatus(
                        message.messageId, message.receivedStatus, null
                    )
                }
            }
            lastPlayItem = position
        }
    }

    /**
     * Lets callers outside the adapter stop playback and refresh the playing row.
     */
    fun stopCurrentPlayback() {
        playbackCompletion(lastPlayItem)
    }
}
