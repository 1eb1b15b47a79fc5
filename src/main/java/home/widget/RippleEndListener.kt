/*
 * Finishes a SignalRippleView. When its animator ends or repeats while animating is true, it calls
 * finishCall, cancels and clears both ripple animators and removes the view from its parent.
 */
package home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lorledor.home.view.SignalRippleView
import com.garvenix.feature.utils.Compat

class RippleEndListener(
        private val rippleView: SignalRippleView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // While animating is false, ends and repeats are ignored, so the ripple keeps looping.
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

    override fun onAnimationRepeat(animation: Animator) {
        onAnimationEnd(animation)
    }
}
