/*
 * Keeps a PhotoDraweeView's drawee matrix in step with Fresco image loading. Each set image,
 * intermediate or final, enables the matrix and passes the image's width and height to update(),
 * and each failure disables it.
 */
package app.widget.photo

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.relex.photodraweeview.PhotoDraweeView

internal class PhotoDraweeLoadListener(
    private val photoView: PhotoDraweeView,
) : BaseControllerListener<ImageInfo>() {

    override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
        val info = imageInfo
        photoView.setEnableDraweeMatrix(true)
        // A null imageInfo leaves the matrix enabled without updating the size.
        info?.run {
            photoView.update(
                this.width,
                this.height
            )
        }
    }

    /**
     * Same handling as onIntermediateImageSet(), for the other load callback that also receives an Animatable.
     */
    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
        val info = imageInfo
        photoView.setEnableDraweeMatrix(true)
        info?.run {
            photoView.update(
                this.width,
                this.height
            )
        }
    }

    /**
     * An intermediate failure disables the matrix too, though a later final image still re-enables
     * it.
     */
    override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
        photoView.setEnableDraweeMatrix(false)
    }

    override fun onFailure(id: String, throwable: Throwable) {
        photoView.setEnableDraweeMatrix(false)
    }
}
