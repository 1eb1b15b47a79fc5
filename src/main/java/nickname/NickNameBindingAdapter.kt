/*
 * The name, possibly null, goes straight to NickNameView.setText.
 */
package nickname

import com.lorledor.common.view.NickNameView

/** The nickname binding adapter of the layouts. */
object NickNameBindingAdapter {
    @JvmStatic
    fun setNickName(view: NickNameView, name: String?) = view.setText(name)
}
