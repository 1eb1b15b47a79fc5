/*
 * Builds a new CommonRefreshFooter whenever a layout needs a default footer, passing the same
 * context as both constructor arguments.
 */
package com.lorledor.common

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

object CommonRefreshFooterCreator : DefaultRefreshFooterCreator {

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return CommonRefreshFooter(context, context)
    }
}
