/*
 * Draws two concentric filled circles behind the view's children, each growing from a fifth of the
 * half-width to the full half-width while fading out. Each circle is driven by an endlessly
 * repeating 2-second animator, and the second one starts a second later. Animation starts at
 * construction if the view is already laid out, and otherwise from a layout-change listener. The
 * animators are cancelled on detach and start again on attach unless stop() has set animating.
 * stop() records a callback; if the second animator is not running, it finishes at once and
 * removes the view.
 */
package com.lorledor.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import home.widget.RippleEndListener
import home.widget.RippleStartListener
import kotlin.math.min

class SignalRippleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Scale of the first circle, from 0.2 to 1 while animating: the radius is this times half the
     * width and the alpha is (1 - this) * 255, so at 0.5 the alpha is 127.
     */
    internal var rippleProgress: Float = 0f
    internal var ripple2Progress: Float = 0F
    /**
     * The color set here is replaced on every dispatchDraw with rippleColor at an alpha derived
     * from rippleProgress.
     */
    private val ripplePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#AAAAEF")
            style = Paint.Style.FILL
        }
    }

    private val ripple2Paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
    }

    /**
     * Length of one cycle for both animators; the second animator's 1000 ms start delay is half of
     * it.
     */
    internal val duration: Long = 2000L
    private val rippleColor: Int = Color.parseColor("#AAAAEF")
    var onComplete: (() -> Unit)? = null

    /**
     * Set true by stop() and false by startAnim(); while it is true, onAttachedToWindow does not
     * restart the animators.
     */
    internal var animating: Boolean = false

    /**
     * Kept so they can be cancelled on detach and in finishCall, and checked by stop() and
     * onAttachedToWindow.
     */
    internal var ripple1Animator: ValueAnimator? = null
    internal var ripple2Animator: ValueAnimator? = null

    init {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            startAnim()
        } else {
            // When the view is not yet laid out, startAnim is deferred to a layout-change listener
            // that is given this view.
            addOnLayoutChangeListener(RippleStartListener(this))
        }
        // In the layout editor this makes the first circle's radius 200 times half the width.
        if (isInEditMode) rippleProgress = 200F
    }

    /** Finishes the ripple at its next repeat, then runs [call] and removes the view. */
    fun stop(call: () -> Unit) {
        onComplete = call
        animating = true
        // Ripples that already ended (animations off) have no next repeat: finish now.
        if (ripple2Animator?.isStarted != true) {
            finishCall()
            with(com.garvenix.feature.utils.Compat) { removeFromParent() }
        }
    }

    /**
     * Cancels only the first animator, then runs the callback stored by stop(); the callback stays
     * set, so a later call runs it again.
     */
    internal fun finishCall() {
        ripple1Animator?.cancel()
        onComplete?.invoke()
    }

    internal fun startAnim() {
        animating = false
        // This local shadows the field until it is assigned to this.ripple1Animator below.
        val ripple1Animator = ValueAnimator.ofFloat(0.2F, 1f)
        ripple1Animator.duration = duration
        ripple1Animator.addUpdateListener {
            rippleProgress = it.animatedValue as Float
            invalidate()
        }
        // With infinite repeats the animator never ends on its own; only cancel stops it.
        ripple1Animator.repeatCount = ValueAnimator.INFINITE
        ripple1Animator.start()
        this.ripple1Animator = ripple1Animator
        // the second ripple runs half a cycle behind the first
        val ripple2Animator = ValueAnimator.ofFloat(0.2F, 1f)
        ripple2Animator.duration = duration
        ripple2Animator.addUpdateListener {
            ripple2Progress = it.animatedValue as Float
            invalidate()
        }
        ripple2Animator.addListener(RippleEndListener(this))
        ripple2Animator.repeatCount = ValueAnimator.INFINITE
        ripple2Animator.startDelay = 1000
        ripple2Animator.start()
        this.ripple2Animator = ripple2Animator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Animators cancelled at detach start again when the view is attached again.
        if (!animating && ripple1Animator?.isStarted == false) startAnim()
    }

    override fun onDetachedFromWindow() {
        // Cancelling leaves isStarted false, which is what lets onAttachedToWindow restart both
        // animators.
        ripple1Animator?.cancel()
        ripple2Animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // At progress 0.2 the alpha is (0.8 * 255).toInt() = 204, and at 1 it is 0, so each circle
        // vanishes as it reaches the edge.
        ripplePaint.color = ColorUtils.setAlphaComponent(rippleColor, ((1 - rippleProgress) * 255).toInt())
        ripple2Paint.color = ColorUtils.setAlphaComponent(rippleColor, ((1 - ripple2Progress) * 255).toInt())
        //ripple
        canvas.drawCircle(width / 2f, height / 2f, (rippleProgress * width / 2f), ripplePaint)
        // Both radii use the width only; onMeasure keeps the width equal to the height.
        canvas.drawCircle(width / 2f, height / 2f, (ripple2Progress * width / 2f), ripple2Paint)

        // The parent draws after the circles, so the children paint over them.
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the smaller of the two spec sizes whatever the spec modes are; for example, 300 by
        // 200 gives 200 by 200.
        val m = min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        setMeasuredDimension(m, m)
    }

}
