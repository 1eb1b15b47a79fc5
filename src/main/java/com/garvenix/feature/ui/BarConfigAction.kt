package com.garvenix.feature.ui

import app.ui.decor.RefreshItem

object BarConfigAction : (RefreshItem) -> Unit {
    override fun invoke(p1: RefreshItem) {
        // -1 is the int value of an all-bits-set ARGB colour, white, as the toolbar colour of every activity.
        p1.toolbarColor = -1
    }
}
