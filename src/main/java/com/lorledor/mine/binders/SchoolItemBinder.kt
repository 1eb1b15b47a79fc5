package com.lorledor.mine.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.util.ext.ViewUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.mine.R
import com.lorledor.mine.entity.SchoolEntity
import com.garvenix.feature.refresh.BaseRecyclerItemBinder

class SchoolItemBinder(val call:(SchoolEntity)->Unit):BaseRecyclerItemBinder() {
    override fun bindItem(holder: BaseViewHolder, data: Any) {
        data as SchoolEntity
        holder.getView<TextView>(R.id.tv_school).text = data.name
    }

    /**
     * The keyboard is hidden after the callback because a tap picks a result from the school
     * search.
     */
    override fun onItemClick(holder: BaseViewHolder, view: View, data: Any, position: Int) {
        data as SchoolEntity
        call(data)
        ViewUtil.hideSoftInput(view)
    }

    override fun createView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_school_search,parent,false)
}
