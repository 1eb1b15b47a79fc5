/*
 * Lets callers get the animators for a view without knowing which effect they play.
 */
package adapter.animation

import android.animation.Animator
import android.view.View

interface AnimationFactory {

    /**
     * 创建动画
     *
     * @param view 动画执行的视图
     */
    fun createAnimators(view: View): Array<Animator>
}
