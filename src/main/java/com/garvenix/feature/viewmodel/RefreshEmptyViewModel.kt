/*
 * Holds observable state for an empty or error placeholder: an icon, size fields, a retry click
 * and three lambdas applied to the button, title and description TextViews. configure copies a
 * RefreshOptions into these fields and builds a default lambda wherever the options carry none.
 * builder creates the options from a block, and the two show methods fill in fixed network-error
 * text with a retry callback.
 */
package com.garvenix.feature.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garvenix.feature.R
import app.state.RefreshOptions
import com.garvenix.feature.utils.Compat

class RefreshEmptyViewModel {

    val icon = ObservableField<Drawable>()
    val iconViewWidth = ObservableInt()
    val iconViewHeight = ObservableField<Int>()

    /**
     * Each holds a block to run with a TextView as receiver, setting its text, colour, visibility
     * or listener.
     */
    var buttonBinder = ObservableField<(TextView.() -> Unit)?>()
    var titleBinder = ObservableField<(TextView.() -> Unit)?>()
    var descBinder = ObservableField<(TextView.() -> Unit)?>()


    val buttonVisible = ObservableBoolean()
    /**
     * configure does not change these three; button text, visibility and click go through
     * buttonBinder.
     */
    val buttonText = ObservableField<String>("刷新")
    /**
     * Starts with a no-op so invoking it never meets null.
     */
    val refreshClick = ObservableField<() -> Unit>({})


    /**
     * Options supplying a binder take priority; otherwise the default lambda captures builder, so
     * its fields are read when the lambda runs, not now.
     */
    fun configure(builder: RefreshOptions) {
        this.icon.set(builder.icon)
        this.buttonBinder.set(builder.buttonBinder)
        if (this.buttonBinder.get() == null) {
            this.buttonBinder.set {
                visibility = if (builder.showButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = builder.buttonText
                // retryAction is read at click time, so a null action makes the button do nothing.
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        builder.retryAction?.invoke()
                    }
                })
            }
        }
        this.titleBinder.set(builder.titleBinder)
        if (this.titleBinder.get() == null) {
            this.titleBinder.set {
                text = builder.title
                // The grey default is set only when titleColor is null.
                if (builder.titleColor == null) {
                    setTextColor(Color.parseColor("#b2b2b2"))
                }
            }
        }
        this.descBinder.set(null)
        if (this.descBinder.get() == null) {
            this.descBinder.set {
                text = builder.desc
            }
        }
    }

    /**
     * Each call starts from a fresh RefreshOptions, so nothing carries over from an earlier
     * configure.
     */
    fun builder(builder: RefreshOptions.() -> Unit) {
        val builder1 = RefreshOptions()
        builder.invoke(builder1)
        configure(builder1)
    }

    /**
     * refresh becomes retryAction and runs when the button is clicked; each call replaces all
     * three binders.
     */
    fun showNetUnavailable(refresh: () -> Unit) {
        builder {
            title = "网络异常"
            titleColor = Compat.getColor2(R.color.gray_353535)
            desc = "请检查你的网络设置后刷新"
            showButton = true
            buttonText = "刷新"
            icon = Compat.getDrawable(R.drawable.empty_no_net_work)
            retryAction = refresh
        }
    }

    /**
     * Differs from showNetUnavailable only in its title text.
     */
    fun showNoNet(refresh: () -> Unit) {
        builder {
            title = "网络未连接"
            titleColor = Compat.getColor2(R.color.gray_353535)
            desc = "请检查你的网络设置后刷新"
            showButton = true
            buttonText = "刷新"
            icon = Compat.getDrawable(R.drawable.empty_no_net_work)
            retryAction = refresh
        }
    }

}
