/*
 * Supplies a text-and-spinner header for a SmartRefresh layout, built from an inflated
 * RefreshHeaderBinding. onInitialized sets the pull label and installs a hidden ProgressDrawable;
 * onStateChanged then switches the label between pull, release and refreshing texts and shows and
 * starts the drawable only while refreshing. States not listed, such as a finished refresh, leave
 * label and icon unchanged. getView returns the binding root.
 */
package app.widget.refresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorledor.common.R.color as Colors
import com.lorledor.common.databinding.RefreshHeaderBinding
import com.garvenix.feature.utils.Compat
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshHeaderView(context: Context) : RefreshHeader {

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        val refreshText = binding!!.tvRefreshText
        val ivProgress = binding!!.ivProgress
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh,
            -> {
                refreshText.text = pullText
                ivProgress.visibility = View.GONE
            }
            RefreshState.Refreshing,
            RefreshState.RefreshReleased,
            -> {
                // The drawable must be the ProgressDrawable set in onInitialized; the cast throws if
                // onInitialized has not run first.
                refreshText.text = refreshingText
                (ivProgress.drawable as ProgressDrawable).start()
                ivProgress.visibility = View.VISIBLE
            }
            // Release-to-refresh shows its own label and keeps the icon hidden until the refresh
            // actually starts.
            RefreshState.ReleaseToRefresh -> {
                refreshText.text = releaseText
                ivProgress.visibility = View.GONE
            }
            else -> {
            }
        }

    }

    /**
     * Horizontal drag is reported unsupported; onHorizontalDrag below is left empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Release, drag, move and animator callbacks are empty, so the header reacts only to state
     * changes.
     */
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int,
    ) {
    }

    /**
     * Returns 0 as the delay in milliseconds, so the header closes without holding a result on
     * screen.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        val refreshText = binding!!.tvRefreshText
        refreshText.text = pullText
        val ivProgress = binding!!.ivProgress
        val drawable = ProgressDrawable()
        val color = Compat.getColor(Colors.gray_888888)

        drawable.setColor(color)
        ivProgress.setImageDrawable(drawable)
        // INVISIBLE keeps the icon's space until a state change shows it or hides it with GONE.
        ivProgress.visibility = View.INVISIBLE
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return binding!!.root
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header fixed in front of the content instead of moving with the
        // pull.
        return SpinnerStyle.FixedFront
    }

    /**
     * Inflated with no parent and not attached; getView hands its root to the caller.
     */
    val binding =
        RefreshHeaderBinding.inflate(LayoutInflater.from(context), null, false)

    //下拉刷新
    private val pullText: String = "下拉刷新"

    //正在刷新
    private val refreshingText: String = "正在刷新"

    //释放刷新
    private val releaseText: String = "松开刷新"
}
