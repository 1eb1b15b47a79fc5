package app.base.util.ext

import android.net.Uri
import android.os.Bundle
import app.dialog.Navigator2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

/** Navigates to [url] through the view model's routes (the page it is bound to performs it). */
fun Navigator2.navigate(url: String, args: Bundle? = null) = navigate(url, args, null, null)

/**
 * Loads [url] into the drawee; a [padding] above 0 blurs the photo by that radius (the liked
 * lists' photos the user may not see yet).
 */
fun SimpleDraweeView.loadImage(url: String?, padding: Int = 0) {
    if (url.isNullOrEmpty() || padding <= 0) {
        setImageURI(if (url.isNullOrEmpty()) null else Uri.parse(url), null)
        return
    }
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        .setPostprocessor(IterativeBoxBlurPostProcessor(padding)).build()
    controller = Fresco.newDraweeControllerBuilder().setOldController(controller).setImageRequest(request).build()
}
