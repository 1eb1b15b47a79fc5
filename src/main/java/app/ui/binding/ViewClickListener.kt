/*
 * Click listener that hands every clicked view to the wrapped action.
 */
package app.ui.binding

import android.view.View

class ViewClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke(v)
    }
}
