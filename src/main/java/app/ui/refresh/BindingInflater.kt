/*
 * Creates a data binding from an inflater and an optional parent view.
 */
package app.ui.refresh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

interface BindingInflater<B : ViewDataBinding> {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): B
}
