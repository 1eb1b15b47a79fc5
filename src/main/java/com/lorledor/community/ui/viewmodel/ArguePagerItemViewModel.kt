/*
 * A pager item's view model. startArgue passes the choice to optionViewModel and then fires
 * selectToLiveData. It implements viewOption by calling the community API inside launch, which
 * lets IArgueCommentOption.voteComment work through it.
 */
package com.lorledor.community.ui.viewmodel

import android.content.Context
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.community.entity.Argument
import com.lorledor.community.ui.model.CommunityModel
import livedata.LiveData2

class ArguePagerItemViewModel : PsnViewModel<CommunityModel>(), IArgueCommentOption {

    /**
     * Must be assigned before startArgue runs, or that call throws.
     */
    lateinit var optionViewModel: ArgueOptionViewModel

    val selectToLiveData = LiveData2<Unit>()

    fun startArgue(
        data: Argument,
        context: Context,
        option: String,
        dealComplete: (Argument) -> Unit,
        animateA: (Int) -> Unit,
        animateB: (Int) -> Unit
    ) {
        optionViewModel.select(
            data,
            context,
            option,
            dealComplete,
            animateA ,
            animateB
        )
        // Fires after select has been called, so observers see the signal once the choice is
        // handed over.
        selectToLiveData.call()
    }

    override fun viewOption(commentId: String, view: Int, result: () -> Unit) {
        launch({
            val service = model.api
            service.viewOpt(commentId, view)
            // Runs only if viewOpt returns without throwing.
            result()
        }, null, false, false)
    }

}
