package com.garvenix.feature.ui.ability

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * An ability bound to a page's view model and view.
 */
interface PageAbility : Ability {

    fun bindViewModel(viewModel: BaseViewModel<out BaseModel>, owner: LifecycleOwner, savedInstanceState: Bundle?) {}

    /** firstCreate is false when the page's view is created again (back from the back stack). */
    fun onViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {}
}
