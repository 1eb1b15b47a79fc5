package com.lorledor.mine.fragment

import app.ui.decor.RefreshItem

object MineBarConfigAction : (RefreshItem) -> Unit {
    override fun invoke(config: RefreshItem) {
        // The mine screen draws its own header: no bar.
        config.visible = false
    }
}
