package com.lorledor.mine.fragment

import app.ui.refresh.bar.RefreshItem

object MineBarConfigAction : (RefreshItem) -> Unit {
    override fun invoke(config: RefreshItem) {
        // Disables the bar's refresh for the mine screen.
        config.enable = false
    }
}
