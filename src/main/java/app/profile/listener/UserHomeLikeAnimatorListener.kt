/*
 * Runs when the like animation ends. When the screen was opened from home, it sets USER_HOME_LIKED
 * to true through g(), f() and b on the nav controller, then goes back. A match with match 3 and
 * type_msg 0 opens the matched dialog. In all cases the animation view is then hidden and cleared.
 */
package app.profile.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lorledor.common.constant.FROM
import com.lorledor.common.entity.Match
import com.lorledor.home_service.IHomeExport
import com.lorledor.mine.fragment.UserHomeFragment
import com.lorledor.mine.fragment.UserHomeLikeHost

class UserHomeLikeAnimatorListener(
    private val host: UserHomeLikeHost,
    private val match: Match?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val viewModel = UserHomeFragment.getViewModel(host.fragment)
        if (viewModel.from == FROM.HOME) {
            host.fragment.navController()?.apply {
                g()?.f()?.apply {
                    b("USER_HOME_LIKED", true)
                }
            }
            // The flag is written before the back navigation.
            host.fragment.onBackPressed()
        }
        // Safe calls make a null match skip the dialog.
        if(match?.match == 3 && match?.type_msg == 0){
            IHomeExport.exportHolder.showMatchedDialog(
                host.fragment.requireActivity().supportFragmentManager,
                viewModel.userInfo.value?.info!!
            )
        }
        // These lines run whether or not the screen went back or showed the dialog.
        UserHomeFragment.getBinding(host.fragment).lottieLike.visibility = View.GONE
        UserHomeFragment.getBinding(host.fragment).lottieLike.e.c_3.b.clear()
    }
}
