package app.state

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.R
import com.garvenix.feature.utils.Compat

class RefreshOptions{
    var title:String? = null
    var code:Int? = null
    var tag:String? = null
    var showRetry:Boolean = false
    var buttonText:String = "刷新"
    /**
     * Loaded when each instance is created, so Compat.instance must be ready by then.
     */
    var icon:Drawable? = Compat.instance.getDrawable(R.drawable.empty_icon_empty)
    var onRetry: (()->Unit)? = null
    var onBind: ((TextView)-> Unit)? = null
    var onRefresh: ((TextView)->Unit)? = null
}
