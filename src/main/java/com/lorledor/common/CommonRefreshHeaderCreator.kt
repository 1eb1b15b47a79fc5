package com.lorledor.common

import android.content.Context
import app.widget.refresh.RefreshHeaderView
import g.m.a.b.c.b.d
import g.m.a.b.c.b.f
import g.m.a.b.c.e.c

/**
 * Supplies the app-wide default pull-to-refresh header registered in CommonContentProvider.
 */
object CommonRefreshHeaderCreator : c {

    override fun a(context: Context, layout: f): d {
        return RefreshHeaderView(context)
    }
}
