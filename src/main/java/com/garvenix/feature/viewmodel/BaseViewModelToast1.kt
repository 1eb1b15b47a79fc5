/*
 * Function object that shows its stored message through Compat.toast.
 */
package com.garvenix.feature.viewmodel

import com.garvenix.feature.utils.Compat

class BaseViewModelToast1(private val message: String?) : () -> Unit {
    override operator fun invoke() {
        Compat.toast(message)
    }
}
