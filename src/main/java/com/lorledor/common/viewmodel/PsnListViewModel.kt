/*
 * An abstract refreshable list view model whose Navigator2 members are delegated to the given
 * instance, NavigatorImpl by default.
 */
package com.lorledor.common.viewmodel

import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.viewmodel.BaseRefreshViewModel
import app.dialog.Navigator2
import app.dialog.NavigatorImpl

abstract class PsnListViewModel<D : Any, M : BaseModel>(
    iml: Navigator2 = NavigatorImpl()
) :
    BaseRefreshViewModel<D, M>(), Navigator2 by iml
