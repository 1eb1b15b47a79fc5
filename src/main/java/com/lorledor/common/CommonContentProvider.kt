/*
 * Uses a content provider only as a startup hook, since Android creates providers before
 * Application.onCreate. The init block installs the default SmartRefreshLayout header and footer
 * creators, and onCreate initializes Fresco. Every data operation is a stub.
 */
package com.lorledor.common

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommonContentProvider : ContentProvider() {

    /**
     * Runs once when the provider is constructed; every SmartRefreshLayout built afterwards
     * without its own header or footer gets these.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CommonRefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CommonRefreshFooterCreator)
    }

    override fun onCreate(): Boolean {
        // Fresco image pipeline and drawee setup
        Fresco.initialize(context!!.applicationContext)
        // Returning true reports the provider as loaded.
        return true
    }

    /**
     * No data is kept: insert, query and getType return null, and update and delete report zero
     * rows.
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
