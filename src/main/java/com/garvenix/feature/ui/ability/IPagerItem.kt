package com.garvenix.feature.ui.ability

import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter

/**
 * A page fragment of a BaseViewPagerAdapter: told its adapter, then bound to its item.
 */
interface IPagerItem<T> {

    fun attachAdapter(adapter: BaseViewPagerAdapter<T>)

    fun bindItem(position: Int, item: T, payloads: List<Any>?)
}
