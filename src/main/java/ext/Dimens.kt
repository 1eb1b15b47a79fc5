package ext

import com.garvenix.feature.utils.Compat

/** This many dp in px (Compat's conversion). */
val Int.dp2px: Float
    get() = Compat.dpToPxFloat(this)
