/*
 * Mutable settings for a refresh or empty-state view: texts, icon, colours and callbacks.
 * RetryClickListener reads retryAction from these settings on each click. The icon defaults to the
 * empty icon resource when the object is built.
 */
package app.state

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.garvenix.feature.R
import com.garvenix.feature.utils.Compat

class RefreshOptions{
    var title:String? = null
    var code:Int? = null
    var tag:String? = null
    var showButton:Boolean = false
    var buttonText:String = "刷新"
    var icon:Drawable? = Compat.instance.getDrawable(R.drawable.empty_icon_empty)
    var retryAction: (()->Unit)? = null
    var buttonBinder: ((TextView)-> Unit)? = null
    var titleBinder: ((TextView)->Unit)? = null
    var titleColor:Int? = null
    var desc:String? = null
    var fallbackAction: (()->Unit)? = null
}
