package com.lorledor.community.ui.fragment

import ya.BarConfig

object ArgueDetailFragmentGetBarConfig1 : Function1<BarConfig, Unit> {
    private fun configureBar(barConfig: BarConfig) {
        barConfig.apply {
            setBarType(0)
            // The status bar takes the bar's own title colour, so the two stay matched for this
            // screen.
            setStatusBarColor(barConfig.titleColor)
            isShadowVisible = false
            navigationBarElevation = 0
        }
    }

    override fun invoke(p1: BarConfig) = configureBar(p1)
}
