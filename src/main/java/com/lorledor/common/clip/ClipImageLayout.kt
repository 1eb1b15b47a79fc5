package com.lorledor.common.clip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garvenix.feature.utils.Compat

/**
 * Holds the crop view for NewCropActivity and loads the picked image into it.
 */
class ClipImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val clipView = ClipView(context)

    init {
        addView(clipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Space in dp between each side and the frame. */
    fun setHorizontalPadding(dp: Int) {
        clipView.margin = Compat.dpToPxInt(dp)
        clipView.invalidate()
    }

    /** Decodes the image at uri, sampled down to about the screen's size, into the crop view. */
    fun setImageUri(context: Context, uri: Uri?) {
        uri ?: return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val target = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= target) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap: Bitmap? = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        clipView.setImageBitmap(bitmap)
    }
}
