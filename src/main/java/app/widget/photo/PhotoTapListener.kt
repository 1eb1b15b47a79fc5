package app.widget.photo

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.PrePhoto
import com.lorledor.common.ui.binder.PhotoViewItemBinder
import p.a.a.f

class PhotoTapListener(
    private val binder: PhotoViewItemBinder,
    photo: PrePhoto,
    holder: BaseViewHolder,
) : f {


    /**
     * Any tap on the photo calls u() on the binder's f_3, whatever the coordinates.
     */
    override fun a(view: View?, x: Float, y: Float) {
        binder.f_3.u()
    }

}
