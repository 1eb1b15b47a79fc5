package com.garvenix.feature.viewmodel

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.ui.ObserverWrappingLiveData

/**
 * The toolbar's state, shared by an activity and its fragments: pages write it from their bar
 * config, PsnToolbar's binding (layout psn_toolbar) shows it, and the back button reports on
 * backLiveData.
 */
class ToolBarViewModel : ViewModel() {
    val title = ObservableField<CharSequence>()
    val subtitle = ObservableField<CharSequence>()
    val rightText = ObservableField<CharSequence>()
    val titleVisible = ObservableBoolean(true)
    val toolbarVisible = ObservableBoolean(true)
    val backVisible = ObservableBoolean(true)
    val background = ObservableField<Drawable>()
    val toolbarBackground = ObservableField<Drawable>()
    val dividerColor = ObservableField<Drawable>()
    val backIcon = ObservableField<Drawable>()
    /** The back icon under the name bar configs use. */
    val navigationIcon get() = backIcon
    val menuItems = ObservableArrayList<(TextView) -> Unit>()
    val backLiveData = ObserverWrappingLiveData<Boolean>()
    val backClick: () -> Unit = { backLiveData.value = true }
}
