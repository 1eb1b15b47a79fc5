/*
 * Inflates the empty-state layout into this FrameLayout when it is built, and routes the
 * EmptyViewModelHolder contract straight to the generated binding, so the model lives only in the
 * binding's viewModel variable.
 */
package app.ui.refresh2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garvenix.feature.databinding.EmptyViewBinding
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel

class RefreshEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), EmptyViewModelHolder {
    /**
     * Inflated with attachToParent true, so the layout root is added as a child during
     * construction, before either accessor can run.
     */
    val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getViewModel(): RefreshEmptyViewModel? = binding.viewModel

    override fun setViewModel(viewModel: RefreshEmptyViewModel) {
        binding.viewModel = viewModel
    }
}
