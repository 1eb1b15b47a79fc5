package com.lorledor.mine.viewmodel

import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.ObserverWrappingLiveData
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.binders.SchoolItemBinder
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.model.MineModel
import app.base.support.event.EventHub
import kotlinx.coroutines.Job

class SelectSchoolViewModel : PsnViewModel<MineModel>() {
    val keyword = ObservableField<String?>()
    val schools = ObservableArrayList<SchoolEntity>()
    val binders = listOf(SchoolItemBinder { school ->
        EventHub.get<SchoolEntity>(EventHub.schoolKey, null).value = school
        finishPage()
    })
    val emptyState = ObserverWrappingLiveData<Int>()
    var querySchoolJob: Job? = null

    val textWatcher = TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
        val key = text?.toString()?.trim()
        if (!key.isNullOrEmpty()) {
            // Each keystroke cancels the previous search so an older, slower reply cannot
            // overwrite newer results.
            querySchoolJob?.cancel()
            querySchoolJob = launch(
                block = {
                    val result = model.api.searchSchools(key)
                    schools.clear()
                    schools.addAll(result)
                    if (schools.isEmpty()) emptyState.value = 0
                },
                onErrorBlock = {
                    if (schools.isEmpty()) emptyState.value = -1
                }
            )
        } else {
            schools.clear()
            // A blank keyword clears the list and reports -100, separate from the no-match and
            // error codes.
            emptyState.value = -100
        }
    }
    val editorActionListener: TextView.OnEditorActionListener = DoneActionListener
}
