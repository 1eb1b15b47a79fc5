package app.ui.decor

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.garvenix.feature.R
import com.garvenix.feature.utils.Compat

/**
 * The bar config a page hands to UiDelegate.applyBarConfig: status and navigation bar colours and
 * light flags, full screen, and the toolbar's colour, texts, back icon and menu items. -2 means
 * unset: the colour is left as it is.
 */
class RefreshItem {
    var fullScreen = false
    var lightStatusBar = false
    var lightNavBar = true
    val menuItems = mutableListOf<(TextView) -> Unit>()

    // 作为字段暴露，避免与 setStatusBarColor(Int) / setNavigationBarColor(Int) 冲突
    @JvmField
    var statusBarColor: Int = -2
    @JvmField
    var navBarColor: Int = -1
    var toolbarColor: Int = Color.WHITE
    var backgroundColor: Int = -2
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var rightText: CharSequence? = null
    var visible: Boolean = true
    var showBack: Boolean = true
    // the toolbar's bottom divider: its colour (-2 = unset), hidden when not shown or 0 high
    var dividerColor: Int = -2
    var showDividerBottom: Boolean = true
    var dividerBottomHeight: Int = -1
    var navigationIcon: Drawable = Compat.instance.getDrawable(R.mipmap.common_icon_back)!!.mutate()

    fun addMenu(item: TextView.() -> Unit){
        menuItems.add(item)
    }

    fun setStatusBarColor(color: Int){
        // Light status bar icons hold only when the colour's luminance is above 0.5.
        lightStatusBar = (ColorUtils.calculateLuminance(color) > 0.5f)
        this.statusBarColor = color
    }

    /**
     * Modes below 1 leave both flags unchanged; 1 sets full screen with dark icons, 2 full screen
     * with light icons.
     */
    fun setMode(mode:Int){
        if (mode >= 1){
            fullScreen = true
            lightStatusBar = mode == 2
        }
    }

    fun setNavigationBarColor(color: Int) {
        lightNavBar = (ColorUtils.calculateLuminance(color) > 0.5f)
        navBarColor = color
    }

    /**
     * The colour of the status bar icons: dark icons ask for a light status bar.
     */
    fun setIconColor(color: Int) {
        lightStatusBar = ColorUtils.calculateLuminance(color) < 0.5f
    }
}
