/*
 * Frame layout that inflates the countdown layout into itself and shows a tip with how many people
 * were liked. It also holds a job and a finish callback for other code to set.
 */
package home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorledor.homeLib.databinding.HomeCountDownBinding
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel
import kotlinx.coroutines.Job
import app.ui.refresh2.EmptyViewModelHolder

class HomeCountDownView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EmptyViewModelHolder {

    var job: Job? = null
    var finishCallback: (() -> Unit)? = null

    /**
     * Each assignment rewrites tvTip. For example, likeCount = 3 puts 3 into the tip text.
     */
    var likeCount: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            binding.tvTip.text = "本次推荐喜欢了 ${value} 个人\n请等待下一次推荐"
        }

    /**
     * The layout is attached to this view at inflation, so it is a child right away.
     */
    private val binding: HomeCountDownBinding =
            HomeCountDownBinding.inflate(LayoutInflater.from(context), this, true)

    override var viewModel: RefreshEmptyViewModel
        get() = RefreshEmptyViewModel()
        set(value) {}

}
