package app.widget.photo

import android.graphics.drawable.Animatable
import g.h.g.d.d
import g.h.j.j.g_2
import me.relex.photodraweeview.PhotoDraweeView

internal class PhotoDraweeLoadListener(
    private val photoView: PhotoDraweeView,
) : d() {

    /**
     * The drawee matrix is turned on and the view sized to the image only when image info is
     * present.
     */
    override fun b(id: String, imageInfo: Any?) {
        val info = imageInfo as g_2?
        photoView.setEnableDraweeMatrix(true)
        info?.run {
            photoView.f(
                this.width,
                this.height
            )
        }
    }

    /**
     * Same handling as b(), for the other load callback that also receives an Animatable.
     */
    override fun d(id: String, imageInfo: Any?, animatable: Animatable?) {
        val info = imageInfo as g_2?
        photoView.setEnableDraweeMatrix(true)
        info?.run {
            photoView.f(
                this.width,
                this.height
            )
        }
    }

    /**
     * On either failure callback the drawee matrix is turned off.
     */
    override fun e(id: String, throwable: Throwable) {
        photoView.setEnableDraweeMatrix(false)
    }

    override fun f(id: String, throwable: Throwable) {
        photoView.setEnableDraweeMatrix(false)
    }
}
