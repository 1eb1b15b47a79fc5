/*
 * BaseViewModel over BaseModel, adding no state or behaviour.
 */
package com.garvenix.feature.viewmodel

import com.garvenix.feature.model.BaseModel

class EmptyViewModel : BaseViewModel<BaseModel>() {
}
