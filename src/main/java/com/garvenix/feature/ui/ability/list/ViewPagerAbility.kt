package com.garvenix.feature.ui.ability.list

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A list ability whose list is a ViewPager2 (a page per item).
 */
interface ViewPagerAbility : IListAbility {

    /** The pager, or null for the layout's base_viewPager. */
    val viewPager: ViewPager2?
        get() = null

    fun onPageViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, firstCreate: Boolean, savedInstanceState: Bundle?) =
        onPageViewCreated(view, firstCreate, savedInstanceState)
}
