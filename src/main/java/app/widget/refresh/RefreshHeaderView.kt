package app.widget.refresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.Colors
import com.lorledor.common.databinding.RefreshHeaderBinding
import com.garvenix.feature.utils.Compat
import com.scwang.smart.refresh.layout.constant.RefreshState
import g.m.a.a.b
import g.m.a.b.c.b.d
import g.m.a.b.c.b.e
import g.m.a.b.c.b.f

class RefreshHeaderView(context: Context) : d {

    override fun h(
        refreshLayout: f,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        val refreshText = binding!!.tvRefreshText
        val ivProgress = binding!!.ivProgress
        // States not listed below leave the text and spinner as they are.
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
                // The drawable must be the b set in f(); the cast throws if f() has not run first.
                refreshText.text = refreshingText
                (ivProgress.drawable as b).start()
                ivProgress.visibility = View.VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                refreshText.text = releaseText
                ivProgress.visibility = View.GONE
            }
            else -> {
            }
        }

    }

    /**
     * Returning false here is kept unchanged by this header.
     */
    override fun g(): Boolean {
        return false
    }

    override fun a(refreshLayout: f, height: Int, maxDragHeight: Int) {
    }

    override fun c(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int,
    ) {
    }

    /**
     * Returns 0 from this finish-style callback; no extra delay is added.
     */
    override fun d(refreshLayout: f, success: Boolean): Int {
        return 0
    }

    override fun e(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun i(refreshLayout: f, height: Int, maxDragHeight: Int) {
    }

    /**
     * Installs a fresh progress drawable tinted gray and resets the text to the pull prompt.
     */
    override fun f(kernel: e, height: Int, maxDragHeight: Int) {
        val refreshText = binding!!.tvRefreshText
        refreshText.text = pullText
        val ivProgress = binding!!.ivProgress
        val b = b()
        val color = Compat.getColor(Colors.gray_888888)

        b.a.setColor(color)
        ivProgress.setImageDrawable(b)
        // INVISIBLE rather than GONE, so the icon still takes up its space in the layout.
        ivProgress.visibility = View.INVISIBLE
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return binding!!.root
    }

    override fun getSpinnerStyle(): g.m.a.b.c.c.b {
        return g.m.a.b.c.c.b.d
    }

    /**
     * Inflated without a parent; binding is non-null, so the !! uses never throw.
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
