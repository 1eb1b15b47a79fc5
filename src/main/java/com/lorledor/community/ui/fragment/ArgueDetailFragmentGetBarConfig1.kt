package com.lorledor.community.ui.fragment

import app.ui.decor.RefreshItem as BarConfig

object ArgueDetailFragmentGetBarConfig1 : Function1<BarConfig, Unit> {
    private fun configureBar(barConfig: BarConfig) {
        barConfig.apply {
            setMode(0)
            // The status bar takes the bar's own colour, so the two stay matched for this
            // screen.
            setStatusBarColor(barConfig.toolbarColor)
        }
    }

    override fun invoke(p1: BarConfig) = configureBar(p1)
}
