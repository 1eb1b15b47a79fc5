/*
 * load applies the Fresco hierarchy settings (placeholder, failure image, rounding) to the drawee
 * first. It then passes the URL, placeholder resource, listener, options and radius on to
 * AppContext.loadImage. loadImage forwards every argument unchanged to load.
 */
package image

import android.graphics.drawable.Drawable
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import app.core.ext.view.AppContext

/**
 * The image binding adapter of the layouts (image, placeholder, corner radius in dp, circle):
 * loads url into the drawee through Fresco; the other arguments the layouts pass are null/0.
 */
object ImageBindingAdapter {
    @JvmStatic
    fun load(
        view: SimpleDraweeView, url: String?, placeholder: Drawable?, placeholderRes: Int, failure: Drawable?,
        listener: Any?, radius: Int, circle: Boolean, resize: Any?, options: Any?, postprocessor: Any?,
    ) {
        // A null drawable leaves the hierarchy's current placeholder or failure image as it was.
        placeholder?.let { view.hierarchy.setPlaceholderImage(it) }
        failure?.let { view.hierarchy.setFailureImage(it) }
        // circle takes precedence over radius. radius is in dp, so 8 at density 2.75 gives a 22 px
        // corner.
        if (circle) view.hierarchy.roundingParams = RoundingParams.asCircle()
        else if (radius > 0) view.hierarchy.roundingParams = RoundingParams.fromCornersRadius(radius * view.resources.displayMetrics.density)
        // The radius goes on in dp here, not as the converted pixel value.
        AppContext.loadImage(view, url, placeholderRes, listener, options, radius)
    }

    @JvmStatic
    fun loadImage(
        view: SimpleDraweeView, url: String?, placeholder: Drawable?, placeholderRes: Int, failure: Drawable?,
        listener: Any?, radius: Int, circle: Boolean, resize: Any?, options: Any?, postprocessor: Any?,
    ) = load(view, url, placeholder, placeholderRes, failure, listener, radius, circle, resize, options, postprocessor)
}
