/*
 * Starts two looping ripple animations on a SignalRippleView once it is laid out. Each animator
 * moves progress from 0.2 to 1 over the view's duration and redraws on every step. The second
 * starts 1000 ms later, so the rings are offset. Only the second animator listens for end and
 * repeat, and it tears the ripple down once animating is true, the same way RippleEndListener
 * does.
 */
package home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.lorledor.home.view.SignalRippleView
import com.garvenix.feature.utils.Compat

class RippleStartListener(
        private val rippleView: SignalRippleView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener is removed first, so later layouts don't start more animators.
        v.removeOnLayoutChangeListener(this)
        // Reset here so the loop keeps going until animating is set true.
        rippleView.animating = false
        rippleView.ripple1Animator = ValueAnimator.ofFloat(.2f, 1f).apply {
            duration = rippleView.duration
            addUpdateListener {
                rippleView.rippleProgress = it.animatedValue as Float
                rippleView.invalidate()
            }
            // With infinite repeat, this animator ends only when it is cancelled.
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        rippleView.ripple2Animator = ValueAnimator.ofFloat(.2f, 1f).apply {
            duration = rippleView.duration
            addUpdateListener {
                rippleView.ripple2Progress = it.animatedValue as Float
                rippleView.invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!rippleView.animating) {
                        return
                    }
                    rippleView.finishCall()
                    rippleView.ripple1Animator?.run {
                        cancel()
                        rippleView.ripple1Animator = null
                    }
                    rippleView.ripple2Animator?.run {
                        cancel()
                        rippleView.ripple2Animator = null
                    }
                    with(Compat) { rippleView.removeFromParent() }
                }

                // Each repeat checks whether the ripple should finish
                override fun onAnimationRepeat(animation: Animator) {
                    onAnimationEnd(animation)
                }
            })
            repeatCount = ValueAnimator.INFINITE
            // With a duration of 2000 ms, for example, the 1000 ms delay puts ring two half a
            // cycle behind ring one.
            startDelay = 1000
            start()
        }
    }
}
