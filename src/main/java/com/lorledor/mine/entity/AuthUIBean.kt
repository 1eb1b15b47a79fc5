/*
 * Holds the input fields and sample images that drive an auth form's UI, plus a flag saying
 * whether auth is optional.
 */
package com.lorledor.mine.entity

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.garvenix.feature.utils.Compat

/**
 * UI驱动
 */
class AuthUIBean {
    /**
     * The renamed JVM setter keeps the generated setter from clashing with the explicit
     * setInputItems below.
     */
    @set:JvmName("assignInputItems") lateinit var inputItems: Array<Item>
    @set:JvmName("assignSamples") lateinit var samples: Array<Sample>
    var authOptional = false

    fun setInputItems(items: Array<Item>) {
        inputItems = items
    }

    fun setSamples(items: Array<Sample>) {
        samples = items
    }

    /**
     * Returns null for an index out of range; it still throws if inputItems was never assigned.
     */
    fun getInputItem(index: Int) =
        inputItems.getOrNull(index)

    fun getSampleItem(index: Int) =
        samples.getOrNull(index)

    class Sample(
        @DrawableRes val sample: Int,
        val placeHolder: String
    ) {
        // The drawable is resolved again on every read.
        val drawable: Drawable
            get() = Compat.getDrawable(sample)
    }

    class Item(
        val title: String,
        val hint: String
    )
}
