/*
 * Fetches the expression list from the model's api when the view model is created and posts it to
 * expressionListLiveData. Nothing is posted if the call throws.
 */
package com.lorledor.message.ui.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.message.entity.Expression
import com.lorledor.message.ui.model.MessageModel
import livedata.LiveData2

class ExpressionViewModel : PsnViewModel<MessageModel>() {
    val expressionListLiveData = LiveData2<List<Expression>>()

    override fun onCreate() {
        super.onCreate()
        launch({
            expressionListLiveData.postData(model().api.expressionList())
        })
    }
}
