/*
 * Loads the user's filter settings from the API on create into observable data, and saves the
 * current value back.
 */
package com.lorledor.home.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.home.entity.UserFilters
import com.lorledor.home.model.HomeModel
import com.garvenix.feature.utils.Compat
import androidx.lifecycle.MutableLiveData as LiveData2

class FilterViewModel : PsnViewModel<HomeModel>() {

    val filters = LiveData2<UserFilters>()

    val userFilters: UserFilters?
        get() = filters.value

    override fun onCreate() {
        super.onCreate()
        launch({
            val filter = repository.api.getFilters()
            filters.value = filter
        })
    }

    fun save(call: (Boolean) -> Unit) {
        launch({
            // If no filters are loaded yet, save returns without calling the callback; otherwise
            // the callback gets true only when the response's status_change is "1".
            val result = repository.api.saveFilters(
                filters.value ?: return@launch
            )
            call(Compat.getJsonValue(result, "status_change") == "1")
        })
    }
}
