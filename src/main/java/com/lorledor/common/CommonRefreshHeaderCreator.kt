/*
 * Supplies RefreshHeaderView as the default pull-to-refresh header, creating a new view from the
 * given context for each layout; the layout argument is unused.
 */
package com.lorledor.common

import android.content.Context
import app.widget.refresh.RefreshHeaderView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object CommonRefreshHeaderCreator : DefaultRefreshHeaderCreator {

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return RefreshHeaderView(context)
    }
}
