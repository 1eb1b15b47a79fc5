/*
 * Each setter writes one observable field of the holder, so a page can set photo visibility, hint
 * and maximum length before handing the holder to the input component.
 */
package com.lorledor.input.entity

import argueholder.ArgueDetailHolder

/** A page's settings of its input component, written into the component's holder. */
class Config(val holder: ArgueDetailHolder = ArgueDetailHolder()) {
    fun setPhotoVisible(visible: Boolean) = holder.photoVisible.set(visible)

    fun setHintText(hint: String) = holder.hintText.set(hint)

    fun setMaxLength(max: Int) = holder.inputLength.set(max)
}
