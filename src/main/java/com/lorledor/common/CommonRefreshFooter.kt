/*
 * A classic load-more footer with an 11f title size and a light gray accent, which sets its
 * no-more-content text each time loading finishes.
 */
package com.lorledor.common

import android.content.Context
import com.garvenix.feature.utils.Compat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The context parameter is unused; the view is built on baseContext.
 */
class CommonRefreshFooter(context: Context, baseContext: Context) : ClassicsFooter(baseContext) {
    init {
        // the text size setter lets the owning layout re-measure this view's height
        setTextSizeTitle(11f)
        setAccentColor(Compat.getColor2(R.color.gray_d9d9d9))
    }

    /**
     * mTextNothing is assigned after super.onFinish has run, and the method returns 0 in place of
     * super's result.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        super.onFinish(layout, success)
        mTextNothing = "- 没有更多内容 -"
        return 0
    }
}
