package com.lorledor.common

import android.content.Context
import app.widget.refresh.RefreshHeaderView
import com.scwang.smart.refresh.layout.api.RefreshHeader as d
import com.scwang.smart.refresh.layout.api.RefreshLayout as f
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator as c

/**
 * Supplies the app-wide default pull-to-refresh header registered in CommonContentProvider.
 */
object CommonRefreshHeaderCreator : c {

    override fun createRefreshHeader(context: Context, layout: f): d {
        return RefreshHeaderView(context)
    }
}
