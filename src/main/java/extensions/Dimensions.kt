package extensions

import com.garvenix.feature.utils.Compat

/** [value] dp in pixels. */
fun dp(value: Int): Int = Compat.dpToPxInt(value)
