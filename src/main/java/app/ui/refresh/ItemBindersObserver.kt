/*
 * Observer that passes each new binder list to the RecyclerView's binder setup after casting the
 * untyped value to a list of item binders.
 */
package app.ui.refresh

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.im.BindingAdapters
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class ItemBindersObserver<T>(private val recyclerView: RecyclerView) : Observer<Any?> {
    override fun onChanged(itemBinders: Any?) {
        @Suppress("UNCHECKED_CAST")
        BindingAdapters.setRecyclerItemBinders(recyclerView, itemBinders as MutableList<BaseRecyclerItemBinder<Any>>)
    }
}
