/*
 * A view hook that finds sheet_recyclerView in the given view. It reuses that list's adapter when
 * it is a BaseBinderAdapter, and otherwise installs a new empty GridBinderAdapter. It then adds a
 * header_dialog_pick_photo header.
 */
package com.lorledor.login.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.refresh.GridBinderAdapter
import com.lorledor.login.R
import com.chad.library.adapter.base.BaseBinderAdapter

object PickPhotoHeader : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<RecyclerView>(R.id.sheet_recyclerView).run {
            // Any adapter that is not a BaseBinderAdapter, or a missing one, is replaced.
            val adapter = adapter as? BaseBinderAdapter ?: run {
                val adapter = GridBinderAdapter(mutableListOf())
                this.adapter = adapter
                adapter
            }
            val header = View.inflate(context, R.layout.header_dialog_pick_photo, null)
            // Each call adds one more header.
            adapter.addHeaderView(header)
        }
    }
}
