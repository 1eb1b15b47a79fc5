/*
 * Searches schools as the user types. Each non-blank query cancels the running search and replaces
 * schoolList with the API result. Tapping a result posts it on the "school" LiveDataBus channel
 * and closes the page.
 */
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
import com.garvenix.feature.bus.LiveDataBus
import kotlinx.coroutines.Job

class SelectSchoolViewModel : PsnViewModel<MineModel>() {
    @JvmField val schoolName = ObservableField<String?>()
    @JvmField val schoolList = ObservableArrayList<SchoolEntity>()
    @JvmField val binders = listOf(SchoolItemBinder { school ->
        LiveDataBus.obtain<SchoolEntity>("school").setValue(school)
        finishPage()
    })
    val emptyState = ObserverWrappingLiveData<Int>()
    var querySchoolJob: Job? = null

    /**
     * emptyState is 0 when a search returns nothing, -1 when a search fails while the list is
     * empty, and -100 when the trimmed query is blank and the list is cleared. A failed search
     * leaves any results already shown in place.
     */
    @JvmField val textWatcher = TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
        val key = text?.toString()?.trim()
        if (!key.isNullOrEmpty()) {
            querySchoolJob?.cancel()
            querySchoolJob = launch(
                scope = {
                    val result = model.api.searchSchools(key)
                    schoolList.clear()
                    schoolList.addAll(result)
                    if (schoolList.isEmpty()) emptyState.value = 0
                },
                error = {
                    if (schoolList.isEmpty()) emptyState.value = -1
                }
            )
        } else {
            schoolList.clear()
            emptyState.value = -100
        }
    }
    /**
     * The keyboard's search key only hides the keyboard, because textWatcher already runs the
     * search on each change.
     */
    @JvmField val editorActionListener: TextView.OnEditorActionListener = DoneActionListener
}
