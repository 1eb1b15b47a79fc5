package com.lorledor.input.viewmodel

import com.garvenix.feature.model.BaseModel

/** The input component's view model for a page that only takes text (no model of its own). */
class InputViewModel : BaseInputViewModel<BaseModel>()
