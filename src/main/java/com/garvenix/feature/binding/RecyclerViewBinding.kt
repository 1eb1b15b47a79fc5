@file:JvmName("RecyclerViewBindingKt")

package com.garvenix.feature.binding

import androidx.recyclerview.widget.RecyclerView
import app.im.BindingAdapters
import app.ui.refresh2.SpacingItemDecoration
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

/** The list's items (app.im.BindingAdapters.bindItems). */
fun setItems(recyclerView: RecyclerView, items: Collection<*>?) = BindingAdapters.bindItems(recyclerView, items)

/** The binder named by class, made with its no-argument constructor. */
@Suppress("UNCHECKED_CAST")
fun bindItemBinder(recyclerView: RecyclerView, binderClass: String) = BindingAdapters.setRecyclerItemBinders(
    recyclerView, listOf(Class.forName(binderClass).getDeclaredConstructor().newInstance() as BaseRecyclerItemBinder<Any>)
)

/** The spacing between items: spacing across, bottomSpacing below each. */
fun setItemDecoration(recyclerView: RecyclerView, left: Float, top: Float, right: Float, bottomSpacing: Float, edge: Float, spacing: Float) =
    BindingAdapters.bindItemDecoration(recyclerView, SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().also {
        it.spacing = spacing.toInt()
        it.bottomSpacing = bottomSpacing.toInt()
    }))

/** The list's one binder (its item type read from the binder's class). */
@Suppress("UNCHECKED_CAST")
fun setBinder(recyclerView: RecyclerView, binder: BaseRecyclerItemBinder<*>?) {
    binder?.let { BindingAdapters.setRecyclerItemBinders(recyclerView, listOf(it as BaseRecyclerItemBinder<Any>)) }
}
