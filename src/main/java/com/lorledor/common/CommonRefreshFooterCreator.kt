package com.lorledor.common

import android.content.Context
import g.m.a.b.c.b.c
import g.m.a.b.c.b.f
import g.m.a.b.c.e.b

/**
 * Supplies the app-wide default load-more footer registered in CommonContentProvider.
 */
object CommonRefreshFooterCreator : b {

    override fun a(context: Context, layout: f): c {
        return CommonRefreshFooter(context, context)
    }
}
