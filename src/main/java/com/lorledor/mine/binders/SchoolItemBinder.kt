/*
 * Lists school search results by name; a tap passes the chosen SchoolEntity to call and then hides
 * the soft keyboard.
 */
package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.R
import com.lorledor.mine.entity.SchoolEntity
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class SchoolItemBinder(val call:(SchoolEntity)->Unit):BaseRecyclerItemBinder<SchoolEntity>() {
    override fun convert(holder: BaseViewHolder, data: SchoolEntity) {
        holder.getView<TextView>(R.id.tv_school).text = data.name
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: SchoolEntity, position: Int) {
        call(data)
        // Runs after call, so the callback fires before the keyboard is dismissed through the
        // clicked view.
        KeyboardUtils.hideSoftInput(view)
    }

    /**
     * Inflated without attaching to parent; the list adds the row itself.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_school_search,parent,false)
}
