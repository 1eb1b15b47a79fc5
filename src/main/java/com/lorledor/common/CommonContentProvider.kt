package com.lorledor.common

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import g.h.d.e.a_2
import g.h.g.b.a.e
import g.h.j.e.k_2
import g.h.j.e.m_2
import g.h.j.e.n_2
import g.h.j.r.b
import g.h.l.l.c
import java.lang.reflect.InvocationTargetException

class CommonContentProvider : ContentProvider() {

    /**
     * Runs when the provider is constructed, so the default refresh header and footer are
     * registered before any SmartRefreshLayout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CommonRefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CommonRefreshFooterCreator)
    }

    /**
     * Provider onCreate runs before Application.onCreate, which lets the image pipeline be ready
     * before the first drawee view is built.
     */
    override fun onCreate(): Boolean {
        // Fresco image pipeline and drawee setup
        val context = this.context
        b.b()
        // A second initialization only logs the warning; the rest of the setup still runs.
        if (g.h.g.b.a.b.b) {
            a_2.k(
                g.h.g.b.a.b::class.java,
                "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
            )
        } else {
            g.h.g.b.a.b.b = true
        }
        n_2.a = true
        // The native-code initializer is loaded by reflection so a build without that class still
        // starts; every reflective failure falls back to registering c() instead.
        if (!g.h.l.l.a_2.b()) {
            b.b()
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                    .getMethod("init", Context::class.java).invoke(null, context)
            } catch (ignored: ClassNotFoundException) {
                g.h.l.l.a_2.a(c())
            } catch (ignored: IllegalAccessException) {
                g.h.l.l.a_2.a(c())
            } catch (ignored: InvocationTargetException) {
                g.h.l.l.a_2.a(c())
            } catch (ignored: NoSuchMethodException) {
                g.h.l.l.a_2.a(c())
            } finally {
                b.b()
            }
        }
        // Throws if the provider has no context; the application context is used so no activity is
        // held by the pipeline.
        val applicationContext = context!!.applicationContext
        // Pipeline config is built and installed under the same class lock to keep concurrent
        // initializers from racing.
        synchronized(m_2::class.java) {
            b.b()
            val builder = k_2.a_2(applicationContext, null)
            m_2.l(k_2(builder, null))
            b.b()
        }
        b.b()
        val supplier = e(applicationContext)
        // The same supplier is shared by the static holder and SimpleDraweeView, so drawee views
        // need no per-view setup.
        g.h.g.b.a.b.a = supplier
        SimpleDraweeView.h = supplier
        b.b()
        b.b()
        return true
    }

    /**
     * The provider exists only for startup; every data operation returns null or zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
