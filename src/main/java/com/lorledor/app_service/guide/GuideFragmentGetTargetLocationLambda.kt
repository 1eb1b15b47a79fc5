/*
 * Tracks a target view endlessly: each pass reads its screen coordinates and a bitmap snapshot,
 * then hands both to udpdateTargetLocation.
 */
package com.lorledor.app_service.guide

import android.graphics.drawable.BitmapDrawable
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Re-captures the target's screen position and snapshot roughly once per frame.
private suspend fun GuideFragment.pollTargetLocation()  {
    while (true) {
        // View reads and drawing must happen on the main thread.
        withContext(Dispatchers.Main) {
            val location = IntArray(2)
            targetView().getLocationOnScreen(location)
            targetView().drawToBitmap().run {
                udpdateTargetLocation(
                    location = location,
                    bitmap = BitmapDrawable(targetView().context.resources, this)
                )
            }
        }
        // 16 ms is about one frame at 60 Hz, and delay is where cancelling the calling coroutine
        // ends the loop.
        delay(16L)
    }
}
