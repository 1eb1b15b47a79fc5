package com.lorledor.common

import android.content.Context
import com.garvenix.feature.utils.Compat
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import g.m.a.b.b.a_2
import g.m.a.b.c.b.f

class CommonRefreshFooter(context: Context, baseContext: Context) : a_2(baseContext) {
    init {
        d_3.setTextSize(11f)
        // let the owning layout re-measure this view's height
        val kernel = g_3
        // Only when attached to a layout: if this view is its header or footer, a status whose
        // flag b is set is replaced by status.b(), forcing height re-measurement after the text
        // size change.
        if (kernel != null) {
            val impl = kernel as SmartRefreshLayout.k_2
            if (equals(impl.`this$0`.y0)) {
                val layout = impl.`this$0`
                val status = layout.o0
                if (status.b) {
                    layout.o0 = status.b()
                }
            } else if (equals(impl.`this$0`.z0)) {
                val layout = impl.`this$0`
                val status = layout.q0
                if (status.b) {
                    layout.q0 = status.b()
                }
            }
        }
        j(Compat.getColor2(R.color.gray_d9d9d9))
    }

    /**
     * Once loading finishes, the text becomes the "no more content" label; returning 0 means no
     * delay before the footer settles.
     */
    override fun d(layout: f, success: Boolean): Int {
        super.d(layout, success)
        w = "- 没有更多内容 -"
        return 0
    }
}
