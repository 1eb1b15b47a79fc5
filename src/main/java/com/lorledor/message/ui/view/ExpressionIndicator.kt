/*
 * Shows a row of expression tabs, one inflated item per Expression. Both user clicks and
 * selectTabAt go through selectTab, which marks one tab selected and passes that tab's index to
 * the listener.
 */
package com.lorledor.message.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lorledor.message.databinding.ItemExpressionTabBinding
import com.lorledor.message.entity.Expression
import util.DensityUtil
import util.onClick
import kotlin.jvm.JvmOverloads

class ExpressionIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Gets the index of the newly selected tab. While null, selection changes are not reported.
     */
    private var onItemChangedListener : ((Int)->Unit)? = null

    /**
     * 添加导航
     */
    fun addTab(index : Int = childCount,tab : Expression){
        val binding = ItemExpressionTabBinding.inflate(LayoutInflater.from(context))
        // The view is always added at the end of the row. The index is used only for the first
        // selection and the click callback, so callers should pass the child position, as
        // setTabList does.
        addView(binding.root,LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
            marginStart = DensityUtil.dpToPx(5)
        })
        binding.url = tab.img_url
        // The first tab starts selected without calling the listener.
        if(index == 0){
            binding.root.isSelected = true
        }
        //绑定点击事件
        binding.root.onClick {
            selectTab(it,index)
        }
    }

    /**
     * 选中某个项
     */
    fun selectTabAt(index : Int){
        // An index outside 0 until childCount makes getChildAt return null, so nothing changes.
        selectTab(getChildAt(index)?:return,index)
    }

    //选中某个Tab
    private fun selectTab(tab : View, index : Int){
        // Clearing every child first leaves one tab selected. The listener fires even if that tab
        // was already selected.
        for (i in 0 until childCount){
            getChildAt(i).isSelected = false
        }
        tab.isSelected = true

        onItemChangedListener?.invoke(index)
    }

    /**
     * 选中改变监听
     */
    fun setOnItemChangedListener(listener : (Int)->Unit){
        onItemChangedListener = listener
    }

    /**
     * 设置tab列表
     */
    fun setTabList(tabs : List<Expression>){
        // Clearing first makes each index equal its child position; for example, three tabs get 0,
        // 1 and 2, and tab 0 starts selected.
        removeAllViews()
        tabs.forEachIndexed { index, expression ->
            addTab(index,expression)
        }
    }
}
