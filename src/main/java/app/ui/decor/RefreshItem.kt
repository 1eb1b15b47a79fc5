package app.ui.decor

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.R
import com.garvenix.feature.utils.Compat

class RefreshItem {
    var hasStart = false
    var hasEnd = false
    var showTop = true
    var showBottom = true
    val items = mutableListOf<(TextView) -> Unit>()

    var startMargin:Int = -2
    var endMargin:Int = -1
    var color:Int = Compat.instance.getColor(R.color.divider_color)
    var visible:Boolean = true
    var drawable:Drawable = Compat.instance.getDrawable(R.drawable.common_icon_back)!!
    var opaque:Boolean = true
    // 作为字段暴露，避免与 setAlpha(Int) 冲突
    @JvmField
    var alpha:Int = -1

    fun addItem(item: (TextView) -> Unit){
        items.add(item)
    }

    fun setAlpha( alpha: Int){
        // opaque holds only when the converted alpha is above 0.5.
        opaque = (l.h.f.a_2.a(alpha) > 0.5f)
        this.alpha = alpha
    }

    /**
     * Modes below 1 leave both flags unchanged; 1 sets start only, 2 sets both, and anything
     * higher sets start and clears end.
     */
    fun setMode(mode:Int){
        if (mode >= 1){
            hasStart = true
            hasEnd = mode == 2
        }
    }

    fun setEdgeAlpha(value: Int) {
        hasEnd = (l.h.f.a_2.a(value) > 0.5f)
        startMargin = value
    }
}
