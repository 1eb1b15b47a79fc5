/*
 * Shared UI helpers for the app, kept in one singleton: a lazily styled toast, color and drawable
 * lookup through the application context, dp/sp conversion, data-binding adapters for rounded
 * backgrounds and visibility, logging under LogUtils' global tag, and small parsers for server
 * text and JSON. Resource helpers read through Utils.getApp(), so the utility library must hold
 * the application before they are called.
 */
package com.garvenix.feature.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.garvenix.feature.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils

object Compat {
    /**
     * Returns the same singleton on every read.
     */
    val instance get() = this

    /**
     * Built on first use, so its color lookup runs only then; every toast() call shares this one
     * styled instance.
     */
    val toastInstance by lazy {
        ToastUtils.make().apply {
            setBgColor(getColor2(R.color.black_70))
            setTextColor(Color.WHITE)
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 弹出toast, 消息为空时不显示
     */
    fun toast(message: String?) {
        // Null and "" both skip the toast; a string of spaces still shows.
        message?.takeIf { it.isNotEmpty() }?.run {
            toastInstance.show(message)
        }
    }

    /**
     * 获取颜色值
     */
    fun getColor2(@ColorRes colorRes: Int) = ContextCompat.getColor(Utils.getApp(), colorRes)

    fun getColor(@ColorRes colorRes: Int) = getColor2(colorRes)

    /** The activity a view or context belongs to, or null. */
    fun getActivity(view: View): Activity? = ActivityUtils.getActivityByContext(view.context)

    fun getActivity(context: Context): Activity? = ActivityUtils.getActivityByContext(context)


    /**
     * dp转为px
     */
    fun dpToPx(dp: Float): Float {
        val context = Utils.getApp()
        // Looks for a dimen resource named after the float's text, e.g. dpToPx(12f) searches
        // "dp12.0"; getIdentifier gives 0 when none exists, and the value is then converted with
        // the device density.
        val id = context.resources.getIdentifier("dp$dp", "dimen", context.packageName)
        return if (id != 0) context.resources.getDimension(id) else SizeUtils.applyDimension(dp, android.util.TypedValue.COMPLEX_UNIT_DIP)
    }

    /**
     * dp转为px
     */
    fun dpToPxFloat(dp: Int): Float {
        return dpToPx(dp.toFloat())
    }

    /**
     * dp转为px
     */
    fun dpToPxInt(dp: Int): Int {
        // toInt truncates toward zero, so 10.8 px becomes 10.
        return dpToPx(dp.toFloat()).toInt()
    }

    /**
     * 将sp值转换为px值
     */
    fun spToPx(spValue: Int): Int {
        // Holds the sp value itself as a float: spToPx(14) searches a dimen "sp14.0", else
        // converts with the font scale, then truncates.
        val scaledDensity = spValue.toFloat()
        val context = Utils.getApp()
        val id = context.resources.getIdentifier("sp$scaledDensity", "dimen", context.packageName)
        val dimension = (if (id != 0) {
            context.resources.getDimension(id)
        } else {
            SizeUtils.applyDimension(scaledDensity, android.util.TypedValue.COMPLEX_UNIT_SP)
        })
        return dimension.toInt()
    }

    /**
     * 设置圆角背景
     */
    @JvmStatic
    @BindingAdapter("round_color", "round_radius", requireAll = false)
    fun View.setRoundBg(@ColorInt roundColor: Int, roundRadius: Float) {
        // The same radius goes to all four corners.
        setRoundBg(roundColor, roundRadius, roundRadius, roundRadius, roundRadius)
    }


    /**
     * 设置圆角背景, 颜色为0时沿用当前的纯色背景
     */
    @JvmStatic
    @BindingAdapter(
        "round_color",
        "tl_radius",
        "tr_radius",
        "br_radius",
        "bl_radius",
        requireAll = false
    )
    fun View.setRoundBg(
        @ColorInt roundColor: Int,
        tlRadius: Float,
        trRadius: Float,
        brRadius: Float,
        blRadius: Float
    ) {
        var color = roundColor
        val currentDrawable = background
        // A color of 0 takes the color of a current plain ColorDrawable background; with any other
        // background it stays 0, a transparent fill. Because requireAll is false, a missing
        // round_color attribute also arrives as 0.
        if (color == 0 && currentDrawable is ColorDrawable) {
            color = currentDrawable.color
        }

        // RoundRectShape reads x/y radius pairs clockwise from the top-left, so each corner radius
        // is repeated for both axes.
        val outerRadii = floatArrayOf(
            tlRadius,
            tlRadius,
            trRadius,
            trRadius,
            brRadius,
            brRadius,
            blRadius,
            blRadius
        )
        // Replaces the whole background; null inset and inner radii give a solid rounded fill.
        ViewCompat.setBackground(this, ShapeDrawable(RoundRectShape(outerRadii, null, null)).apply {
            paint.color = color
        })
    }

    /** Sets a text view's start/top/end/bottom drawables from resources (0: none). */
    @JvmName("setTextDrawables")
    fun TextView.setDrawables(
        @DrawableRes start: Int = 0,
        @DrawableRes top: Int = 0,
        @DrawableRes end: Int = 0,
        @DrawableRes bottom: Int = 0
    ) = setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

    fun setDrawables(view: TextView, @DrawableRes start: Int = 0, @DrawableRes top: Int = 0, @DrawableRes end: Int = 0, @DrawableRes bottom: Int = 0) =
        view.setDrawables(start, top, end, bottom)

    /**
     * 获取Drawable
     */
    fun getDrawable(@DrawableRes id: Int) = Utils.getApp().getDrawable(id)

    /** Lets an empty view fill the list it stands in. */
    fun adjustView(view: View) {
        // Existing params keep their own subclass (margins and so on), and only their width and
        // height change; new bare params are made only when the view has none.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(0, 0))
            .apply { width = ViewGroup.LayoutParams.MATCH_PARENT; height = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    /**
     * Any value, null included, is logged under the global tag; the info, debug and error forms
     * differ only in level.
     */
    fun Any?.logInfo() {
        LogUtils.log(LogUtils.I, LogUtils.getConfig().globalTag, this)
    }

    fun Any?.logDebug() {
        LogUtils.log(LogUtils.D, LogUtils.getConfig().globalTag, this)
    }

    fun Any?.logError() {
        LogUtils.log(LogUtils.E, LogUtils.getConfig().globalTag, this)
    }

    fun log(message: String) = message.logInfo()

    fun logDebug(message: String) = message.logDebug()

    /**
     * 当view存在于它的parent中的时候，将它从parent中移除
     */
    fun View?.removeFromParent() {
        // A null view, or a parent that is not a ViewGroup, leaves everything as it is.
        val parent = this?.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }

    /**
     * T is inferred at the call site; the result is null when the id is not in this view's
     * subtree.
     */
    fun <T : View> View.find(viewId: Int): T? {
        return findViewById(viewId)
    }

    /**
     * 为true时执行block
     */
    inline fun Boolean?.runIfTrue(block: (Boolean?) -> Unit?): Boolean {
        // Null and false both skip the block, so it only ever receives true; the return says
        // whether it ran.
        if (this == true) {
            block(this)
        }
        return this == true
    }

    fun Int?.isNonZero(): Boolean {
        // Null counts as zero.
        return this != null && this != 0
    }

    /** A number from server text; 0 when it is empty or not a number. */
    fun parseInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /**
     * Same as parseInt: " 42 " gives 42, while "4.2" and null give 0.
     */
    fun toInt(value: String?): Int = parseInt(value)

    /** A server flag: 1 is true. */
    fun isTrue(flag: Int?): Boolean = flag == 1

    /** Runs block on the JSON object text [json]. */
    fun <T> opt(json: String, block: org.json.JSONObject.() -> T): T = org.json.JSONObject(json).block()

    @JvmStatic
    @BindingAdapter("visible")
    fun View.visible(visible: Boolean) {
        // False uses GONE, so the view also gives up its layout space.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun Any.toJson(): String {
        // A new Gson with default settings is built on each call.
        return Gson().toJson(this)
    }

    /** The value under [key] of a JSON object text, as a string; null when absent or not an object. */
    fun getJsonValue(json: String?, key: String): String? =
        runCatching { org.json.JSONObject(json ?: return null).opt(key)?.toString() }.getOrNull()

    /** 1 for true, 0 for false (form fields). */
    fun Boolean.toInt(): Int = if (this) 1 else 0

    /** Clips the view to a rounded rectangle of [radius] px; corners 0 rounds all four (the only kind asked for). */
    fun clipRoundCorner(view: View, corners: Int, radius: Float) {
        // The outline is computed from the view's size each time it is asked for, so it follows
        // later resizes, with the same radius on all four corners.
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        // Without this the outline shapes only the shadow, not what is drawn.
        view.clipToOutline = true
    }

    /** Takes a view that has played its part (an animation view added for a while) off the screen. */
    fun recycle(view: View?) {
        // Stops any running property animation before the view is detached; both steps accept
        // null.
        view?.animate()?.cancel()
        view.removeFromParent()
    }
}
