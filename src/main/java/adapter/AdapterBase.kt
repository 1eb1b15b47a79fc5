package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The item adapter of common's FlipperView: it makes one binding per slot, binds an item into it
 * and tells the flipper when its list changes (setData).
 */
abstract class AdapterBase<B : ViewDataBinding, T> {

    private val data = ArrayList<T>()
    private var dataChanged: (() -> Unit)? = null

    abstract fun onCreateBinding(i: Int, inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun onBind(i: Int, item: T, binding: B)

    /** How many items the flipper shows at a time. */
    open fun visibleCount() = 2

    /** Called for each shown slot as it moves to its offset (0 = the item coming in). */
    open fun bindPosition(position: Int, offset: Int, binding: B) = Unit

    open fun onItemClick(position: Int, binding: B) = Unit

    val itemCount get() = data.size

    fun getData(position: Int): T? = data.getOrNull(position)

    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        dataChanged?.invoke()
    }

    fun onDataChanged(block: () -> Unit) {
        dataChanged = block
    }
}
