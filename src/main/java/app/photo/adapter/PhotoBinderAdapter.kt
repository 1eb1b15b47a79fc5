/*
 * Binder-based list adapter whose draggable module has dragging switched on at construction, so
 * items can be reordered.
 */
package app.photo.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.DraggableModule

class PhotoBinderAdapter : BaseBinderAdapter(), DraggableModule {

    init {
        draggableModule.apply {
            isDragEnabled = true
        }
    }
}
