/*
 * Backs a voice-recording page. When the model initialises, it fetches a random title and content
 * to read aloud. save uploads the recording, posts duration paired with the uploaded URL on the
 * record_data bus, then finishes the page.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.garvenix.feature.bus.LiveDataBus

class RecordVoiceViewModel : PsnViewModel<MineModel>() {

    val title = ObservableField<String>()

    val content = ObservableField<String>()

    var voicePath: String? = null

    override fun initModel() {
        super.initModel()
        fetchRandomText()
    }

    var duration = 0

    fun fetchRandomText() {
        launch({
            model.api.getRandomVoiceText().let {
                title.set(it["title"])
                content.set(it["content"])
            }
        })
    }

    fun save() {
        launch({
            val files = ArrayList<Pair<String,String>>()
            // voicePath must be set before save, or this throws. Its "voice" key is the one read
            // back from the upload result below.
            files.add(Pair("voice",voicePath!!))
            val urls = model.upload("VOICE",files)
            // setValue: the bus's own field `value` only keeps sticky data and tells no observer
            LiveDataBus.obtain<Any>("record_data")
                .setValue(duration to (urls?.get("voice") ?: ""))
            finishPage()
        })
    }
}
