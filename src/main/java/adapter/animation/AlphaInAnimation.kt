/*
 * Builds one animator that fades a view from a chosen alpha, 0 by default, up to fully opaque over
 * 300 ms at a constant rate.
 */
package adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaInAnimation @JvmOverloads constructor(
    private val from: Float = 0f
) : AnimationFactory {

    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }
}
