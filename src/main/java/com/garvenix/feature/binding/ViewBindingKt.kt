/*
 * Binding adapters that let layout XML set a view's status-bar top margin, HTML text, drawable
 * level and click handlers. Every click form ends in the overload taking a View callback, which
 * either attaches a debounced wrapper or sets a plain listener.
 */
package com.garvenix.feature.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import app.ui.binding.ViewClickListener as ClickListenerWrapper
import com.blankj.utilcode.util.ClickUtils as ViewClickUtils
import com.blankj.utilcode.util.BarUtils as ViewUtils

/**
 * View DataBinding 扩展
 */

/**
 * 是否添加状态栏marginTop；
 *
 */
@BindingAdapter("marginTopStatus")
fun View.addStatusBarMarginTop(add: Boolean) {
    // true adds the status bar height to the top margin and false subtracts it.
    if (add) ViewUtils.addMarginTopEqualStatusBarHeight(this)
    else ViewUtils.subtractMarginTopEqualStatusBarHeight(this)
}

/**
 * textView 显示Html文字
 */
@BindingAdapter("fromHtml")
fun TextView.fromHtml(str: String?) {
    // A null string is shown as empty text.
    text = HtmlCompat.fromHtml(str ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * 设置 Drawable 的 level，ImageView 优先使用其 drawable
 */
@BindingAdapter("level")
fun View.level(level: Int) {
    (if (this is ImageView && this.drawable != null) {
        // An ImageView uses its drawable when it has one; otherwise the background is used, and if
        // that is null no level is set.
        this.drawable
    } else {
        this.background
    })?.level = level
}


/**
 * 设置View的点击事件
 * @param call 点击回调
 * @param debounce 防抖
 * @param disableDebounce 关闭防抖
 */
@BindingAdapter(value = ["android:onClick", "debounce", "disableDebounce"], requireAll = false)
fun View.onClick(
    call: (() -> Unit)?,
    debounce: Boolean = false,
    disableDebounce: Boolean = false,
) {
    call?.let {
        // Adapts the no-argument callback by ignoring the clicked view.
        this.onClick({ _ -> it.invoke() }, debounce, disableDebounce)
    }
}


/**
 * 设置View的点击事件,可以获取点击的View;
 * @param call 带View的点击回调
 * @param debounce 防抖
 * @param disableDebounce 关闭防抖
 */
@BindingAdapter(value = ["android:onClick", "debounce", "disableDebounce"], requireAll = false)
fun View.onClick(
    call: ((View) -> Unit)?,
    debounce: Boolean = false,
    disableDebounce: Boolean = false,
) {
    // A null callback changes nothing, leaving any existing listener in place.
    call?.let {
        if (!disableDebounce) {
            // Debouncing is the default.
            ViewClickUtils.applySingleDebouncing(this, ClickListenerWrapper(it))
        } else {
            // This plain listener runs on every click.
            setOnClickListener { v ->
                it.invoke(v)
            }
        }
    }
}

/** The trailing-lambda form view.onClick { v -> ... }, debounced. */
fun View.onClick(call: (View) -> Unit) = onClick(call, false, false)
