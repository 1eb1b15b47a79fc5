/*
 * Combines BaseViewModel with a Navigator2 delegate: every Navigator2 call forwards to iml, which
 * is a fresh NavigatorImpl for each view model unless one is passed, and showDialog and finishPage
 * wrap its postBuilder and resultLiveData.
 */
package com.lorledor.common.viewmodel

import app.dialog.DialogOptions
import app.dialog.Navigator2
import app.dialog.NavigatorImpl
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseViewModel

/**
 * A dialog described as a DialogOptions builder; PsnUIDelegate shows each posted one.
 */
typealias DslBuilder = DialogOptions.() -> Unit

/**
 * The routes, results and dialog builders that PsnUIDelegate observes on every Psn view model.
 */
typealias IPsnViewModel = Navigator2

/**
 * View model of the Psn screens: BaseViewModel plus the navigation and dialog requests of
 * Navigator2, like PsnListViewModel without the list.
 */
abstract class PsnViewModel<M : BaseModel>(
    iml: Navigator2 = NavigatorImpl()
) : BaseViewModel<M>(), Navigator2 by iml {

    /** The model under the name the home view models read. */
    val repository: M get() = model

    /**
     * Same model as repository, for callers that use call syntax; both read BaseViewModel's model.
     */
    fun model(): M = model

    /** Asks the page to show a dialog built by builder. */
    fun showDialog(builder: DslBuilder) = postBuilder(builder)

    /** Closes the page: the page's finish() pops its destination or ends its activity. */
    fun finishPage() {
        resultLiveData.value = true
    }

    /** Hook for the version check of the main screen. */
    open fun checkVersion() {
    }
}
