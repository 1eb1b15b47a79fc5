/*
 * Tap listener for a photo viewer item that finishes the binder's activity with its exit
 * transition. The binder's context must be an Activity, or the cast throws ClassCastException.
 */
package app.widget.photo

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.common.entity.PrePhoto
import com.lorledor.common.ui.binder.PhotoViewItemBinder
import me.relex.photodraweeview.OnPhotoTapListener

class PhotoTapListener(
    private val binder: PhotoViewItemBinder,
    photo: PrePhoto,
    holder: BaseViewHolder,
) : OnPhotoTapListener {


    /**
     * Any tap on the photo closes the viewer, whatever the coordinates.
     */
    override fun onPhotoTap(view: View?, x: Float, y: Float) {
        (binder.context as Activity).finishAfterTransition()
    }

}
