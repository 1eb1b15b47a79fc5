package home.recommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lorledor.common.entity.Info
import com.lorledor.home.binder.`HomeRecommendItemBinder$onItemChildClick$1`

class LikeAnimatorListener(
    private val item: `HomeRecommendItemBinder$onItemChildClick$1`
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Hidden before the like is sent so the animation view does not linger.
        item.binding.lottieLike.visibility = View.GONE
        val viewModel = item.binder.viewModel
        viewModel.doLike(
            Info(
                item.recommend.name_nick,
                0,
                item.recommend.user_id,
                item.recommend.age,
                item.recommend.img_url_head
            )
        )
        // Drop the listeners so the like animation does not trigger again
        item.binding.lottieLike
            .removeAllAnimatorListeners()
    }
}
