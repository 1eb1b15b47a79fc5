package com.lorledor.common

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter as c
import com.scwang.smart.refresh.layout.api.RefreshLayout as f
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator as b

/**
 * Supplies the app-wide default load-more footer registered in CommonContentProvider.
 */
object CommonRefreshFooterCreator : b {

    override fun createRefreshFooter(context: Context, layout: f): c {
        return CommonRefreshFooter(context, context)
    }
}
