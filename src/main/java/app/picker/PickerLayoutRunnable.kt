/*
 * When run, centers dialogView horizontally on b_3's width and places it below pickerView's y by
 * half the height difference.
 */
package app.picker

import android.content.Context
import android.view.View

class PickerLayoutRunnable(
    private val dialogView: View,
    private val parentHeight: Int,
    private val viewHeight: Int,
    private val pickerView: View,
    private val dialogContainer: g.d.a.k.a_2,
    margin: Int,
    context: Context,
) : Runnable {

    override fun run() {
        // center in y
        dialogView.y = pickerView.y + ((parentHeight - viewHeight) / 2f)
        val offsetX =
            (dialogContainer.b_3.width.toFloat() - dialogView.width.toFloat()) / 2f
        dialogView.x = offsetX
    }
}
