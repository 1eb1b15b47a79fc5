package com.lorledor.app.core.databinding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.im.BindingAdapters
import app.photo.adapter.PhotoGridAdapter
import app.ui.refresh2.SpacingItemDecoration
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.lorledor.common.entity.Photo

/**
 * The binding adapters of the own photo gallery (fragment_user_self_home): a three-column grid on
 * a PhotoGridAdapter whose filled slots can be dragged.
 */
object RecyclerViewBindingAdapters {

    @JvmStatic
    fun setGridAdapter(recyclerView: RecyclerView, adapter: PhotoGridAdapter?) {
        adapter ?: return
        if (recyclerView.adapter === adapter) return
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = adapter
        adapter.draggableModule.attachToRecyclerView(recyclerView)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setItems(recyclerView: RecyclerView, binders: List<BaseRecyclerItemBinder<*>>?) {
        binders ?: return
        BindingAdapters.setRecyclerItemBinders(recyclerView, binders as List<BaseRecyclerItemBinder<Any>>)
    }

    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, decoration: SpacingItemDecoration?) =
        BindingAdapters.bindItemDecoration(recyclerView, decoration)

    @JvmStatic
    fun setPhotos(recyclerView: RecyclerView, photos: List<Photo>?) =
        BindingAdapters.bindItems(recyclerView, photos)
}
