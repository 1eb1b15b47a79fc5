package com.garvenix.feature.ui

import app.ui.refresh.bar.RefreshItem

object BarConfigAction : (RefreshItem) -> Unit {
    override fun invoke(p1: RefreshItem) {
        // -1 is the int value of an all-bits-set ARGB colour, applied to every refresh bar item.
        p1.setColor(-1)
    }
}
