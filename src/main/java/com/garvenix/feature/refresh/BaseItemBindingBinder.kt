/*
 * Binds list rows through data binding. createView inflates a binding and returns its root, and
 * convert later gets that binding back from the row view. convert sets the item and binder
 * variables when the generated class declares them, calls bindItem and then flushes the bindings.
 * Adapter click and long-click callbacks are turned into hooks that receive the row's binding in
 * the same way.
 */
package com.garvenix.feature.refresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * B is the generated binding for the row layout and T the item type; subclasses supply
 * createBinding and bindItem.
 */
abstract class BaseItemBindingBinder<B : ViewDataBinding, T> : BaseRecyclerItemBinder<T>() {
    /**
     * Position and item from the most recent convert call. position stays -1 until the first bind,
     * and adapterPosition can itself be -1 when the holder no longer maps to adapter data.
     */
    var position = -1
    var item: T? = null

    override fun convert(holder: BaseViewHolder, item: T) {
        position = holder.adapterPosition
        this.item = item
        // findBinding returns the binding whose root was produced in createView; the !! throws if
        // the row view was not inflated through createBinding.
        val binding: B = DataBindingUtil.findBinding(holder.itemView)!!
        try {
            // getDeclaredField throws when the generated base class has no such field, so the
            // catch skips setVariable for layouts that do not declare the variable.
            binding.javaClass.superclass?.getDeclaredField("mBean")
            // data binding variable of the bound item
            binding.setVariable(1, item)
        } catch (e: Exception) {
        }
        try {
            binding.javaClass.superclass?.getDeclaredField("mBinder")
            // data binding variable of this binder
            binding.setVariable(2, this)
        } catch (e: Exception) {
        }
        bindItem(binding, holder, item)
        // executePendingBindings applies the new values at once, so the row shows them before it
        // is laid out rather than a frame later.
        binding.executePendingBindings()
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent)
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun bindItem(binding: B, holder: BaseViewHolder, item: T)

    override fun onChildClick(holder: BaseViewHolder, view: View, item: T, position: Int) {
        // The adapter calls this on the tap itself, so the click runs now; the binding is looked
        // up when the click happens.
        run {
            val binding: B = DataBindingUtil.findBinding(holder.itemView)!!
            onChildClick(binding, view, item, position)
        }
    }

    open fun onChildClick(binding: B, view: View, item: T, position: Int) {
    }

    override fun onClick(holder: BaseViewHolder, view: View, item: T, position: Int) {
        run {
            val binding: B = DataBindingUtil.findBinding(holder.itemView)!!
            onItemClick(binding, view, item, position)
        }
    }

    /**
     * Long-click hooks get the binding only as ViewDataBinding plus the view. Returning true marks
     * the long click as consumed, and both defaults return false.
     */
    override fun onChildLongClick(holder: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        val binding: ViewDataBinding = DataBindingUtil.findBinding(holder.itemView)!!
        return onChildLongClick(binding, view)
    }

    open fun onChildLongClick(binding: ViewDataBinding, view: View): Boolean {
        return false
    }

    override fun onLongClick(holder: BaseViewHolder, view: View, item: T, position: Int): Boolean {
        val binding: ViewDataBinding = DataBindingUtil.findBinding(holder.itemView)!!
        return onItemLongClick(binding, view)
    }

    open fun onItemLongClick(binding: ViewDataBinding, view: View): Boolean {
        return false
    }

    open fun onItemClick(binding: B, view: View, item: T, position: Int) {
    }
}
