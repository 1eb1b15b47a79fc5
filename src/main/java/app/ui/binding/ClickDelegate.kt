/*
 * Click listener that forwards each click, with the clicked view, to the given lambda.
 */
package app.ui.binding

import android.view.View

class ClickDelegate(val action: (View) -> Unit): View.OnClickListener {

    override fun onClick(v: View) {
        action.invoke(v)
    }
}
