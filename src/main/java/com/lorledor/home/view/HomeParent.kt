package com.lorledor.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of item_home_binder (ItemHomeBinderBinding), the container of one card of the old
 * profile-card stack.
 */
class HomeParent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
