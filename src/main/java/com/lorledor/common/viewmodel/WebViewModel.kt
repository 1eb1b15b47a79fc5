/*
 * Exposes the inherited toolBarViewModel as toolbar for the web page's bindings.
 */
package com.lorledor.common.viewmodel

import com.lorledor.common.model.PsnModel

/**
 * The web page's view model: its title goes to the page's toolbar.
 */
class WebViewModel : PsnViewModel<PsnModel>() {

    val toolbar get() = toolBarViewModel
}
