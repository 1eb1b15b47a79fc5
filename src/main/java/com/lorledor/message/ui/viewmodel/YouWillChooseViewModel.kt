/*
 * Feeds the question dialog. setTargetId starts the first fetch, and changeMessage walks the
 * cached page of arguments, turning each one into a message in bean. onOptClick records the pick
 * on that same object, and onSendClick publishes it through sendData only once it reports
 * selected. questions, page and next together form the cursor over the paged list.
 */
package com.lorledor.message.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.community.api.ArgueApi
import app.network2.getService
import com.lorledor.common.model.PsnModel
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.community.entity.Argument
import com.lorledor.message.im.msg.YouWillChooseMessage

/**
 * The "you will choose" dialog: shows one debate question (from the argue list) as a
 * YouWillChooseMessage for [targetId]; "换一换" shows the next one, an option is picked, and send
 * hands the message to the chat through sendData.
 */
class YouWillChooseViewModel : PsnViewModel<PsnModel>() {

    var targetId: String? = null
        private set

    val bean = MutableLiveData<YouWillChooseMessage>()

    /** Each question shown (the dialog lays itself out again). */
    val messageData: LiveData<YouWillChooseMessage> = bean

    val sendData = MutableLiveData<YouWillChooseMessage>()

    private val questions = ArrayList<Argument>()
    private var page = 0
    private var next = 0

    fun setTargetId(id: String?) {
        targetId = id
        changeMessage()
    }

    /** The next question; a used-up page loads the next page of the list (after the last, the first again). */
    fun changeMessage() {
        launch({
            if (next >= questions.size) {
                // page is raised before the call, so the first fetch asks for page 1; once page 3
                // runs out, page 4 is requested.
                var list = ArgueApi::class.java.getService().getArgumentList(++page)
                // An empty page after the first wraps back to page 1 and sets page to 1. An empty
                // first page leaves questions empty, and the lookup below then returns without
                // emitting a message.
                if (list.isEmpty() && page > 1) list = ArgueApi::class.java.getService().getArgumentList(1.also { page = it })
                questions.clear()
                questions.addAll(list)
                next = 0
            }
            val argument = questions.getOrNull(next++) ?: return@launch
            bean.value = YouWillChooseMessage(argument.argue_id, argument.title, argument.options.option_a, argument.options.option_b)
        }, showLoading = false)
    }

    /** Picks option "a" or "b" of the question shown. */
    fun onOptClick(opt: String): () -> Unit = {
        bean.value?.let {
            it.selectOpt = opt
            bean.value = it
        }
    }

    /** Sends the question once an option is picked. */
    fun onSendClick() {
        bean.value?.takeIf { it.isSelected.get() }?.let { sendData.value = it }
    }
}
