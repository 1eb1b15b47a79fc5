/*
 * When the like animation ends, it hides the like view and asks the binder's view model to like
 * the recommended user, with an Info built from the RecommendX fields.
 */
package home.recommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lorledor.common.entity.Info
import com.lorledor.home.binder.HomeRecommendItemBinder
import com.lorledor.home.entity.RecommendX
import com.lorledor.homeLib.databinding.RecyclerItemRecommendBinding

class LikeAnimatorListener(
    private val binding: RecyclerItemRecommendBinding,
    private val binder: HomeRecommendItemBinder,
    private val recommend: RecommendX
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        binding.likeView.visibility = View.GONE
        val viewModel = binder.viewModel
        // Info gets the nickname, a fixed 0, the user id, the age and the head image URL, in that
        // order.
        viewModel.doLike(
            Info(
                recommend.name_nick,
                0,
                recommend.user_id,
                recommend.age,
                recommend.img_url_head
            )
        )
        // Drop the listeners so the like animation does not trigger again
        binding.likeView
            .removeAllAnimatorListeners()
    }
}
