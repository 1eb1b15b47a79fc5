/*
 * Hides the refresh bar item it is applied to.
 */
package com.lorledor.community.ui.fragment

import app.ui.decor.RefreshItem

object DynamicListBarConfig : (RefreshItem) -> Unit {

    override fun invoke(item: RefreshItem) {
        item.visible = false
    }

}
