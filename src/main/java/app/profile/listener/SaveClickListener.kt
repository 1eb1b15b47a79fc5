package app.profile.listener

import android.view.View
import com.lorledor.mine.fragment.UserSelfHomeFragment

/**
 * The gallery's "保存" bar item: uploads the local photos and saves the filled slots in their
 * grid order.
 */
class SaveClickListener(private val fragment: UserSelfHomeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        viewModel.saveGallery(viewModel.getNonEmptyPhotos())
    }
}
