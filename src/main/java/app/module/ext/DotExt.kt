package app.module.ext

import android.widget.TextView
import app.im.BindingAdapters

/**
 * The red dot of an info panel entry: shown for a non-zero state (2 = something to look at).
 */
fun TextView.setDotState(state: Int) = BindingAdapters.textViewTextLevel(this, state, false)

/**
 * The auth entry's dot from the mark's auth level; never on another user's home.
 */
fun TextView.setAuthDot(markAuth: Int, isHomePage: Boolean) =
    BindingAdapters.textViewTextLevel(this, markAuth, isHomePage)
