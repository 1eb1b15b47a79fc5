/*
 * Shrinks each loaded image by a few pixels and fills the freed border with its clamped edge
 * pixels. loadImage attaches a Fresco postprocessor whose shared matrix drives both a clamped
 * shader fill and the final bitmap draw.
 */
package com.lorledor.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.BasePostprocessor
import image.url

/**
 * 加载时将图片略微缩小，并用边缘像素填充四周
 */
class FixRotationImageView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : SimpleDraweeView(context, attr) {

    private val mMatrix = Matrix()

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isDither = true
        }
    }

    private val processor = object : BasePostprocessor() {

        override fun process(destBitmap: Bitmap, sourceBitmap: Bitmap) {
            val canvas = Canvas(destBitmap)
            // For a 200-pixel-wide bitmap xScale is 0.99, two pixels narrower; the height loses
            // four pixels the same way.
            val xScale = 1 - (2f / destBitmap.width)
            val yScale = 1 - (4f / destBitmap.height)
            mMatrix.setScale(xScale, yScale, .5f, .5f)
            // Shifts by half the lost size, 1 px across and 2 px down in that case, centring the
            // shrunken image.
            mMatrix.postTranslate(
                (1 - xScale) / 2 * destBitmap.width,
                (1 - yScale) / 2 * destBitmap.height
            )
            // CLAMP repeats edge pixels past the bitmap bounds, which is what paints the border.
            val shader = BitmapShader(
                sourceBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            shader.setLocalMatrix(mMatrix)
            paint.shader = shader
            canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
            canvas.drawBitmap(sourceBitmap, mMatrix, paint)
        }
    }

    fun loadImage(uri: String) {
        url(uri, requestBuilder = {
            setPostprocessor(processor)
        })
    }
}
