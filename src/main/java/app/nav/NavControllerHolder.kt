/*
 * Holds one lazily created, app-wide instance that picks the NavController to use. A lookup takes
 * an activity, prefers a controller registered in controllers under that activity's simple class
 * name, and otherwise asks the activity's navController(). Without a PsnActivity it returns the
 * held LiveData value.
 */
package app.nav

import androidx.navigation.NavController
import com.lorledor.common.base.PsnActivity
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.MutableLiveData

class NavControllerHolder : MutableLiveData<NavController>() {

    companion object {
        lateinit var instance: NavControllerHolder

        fun get(): NavControllerHolder {
            if (!::instance.isInitialized) {
                instance = NavControllerHolder()
            }
            return instance
        }
    }

    /**
     * Keys are activity simple class names; a missing or null entry falls through to the
     * activity's navController().
     */
    val controllers = mutableMapOf<String, NavController?>()

    fun getCurrentController() = currentController()

    fun currentController(activity: PsnActivity<*>? = null): NavController? {
        // An explicit activity wins; otherwise the top activity is used only when it is a
        // PsnActivity.
        val currentActivity = activity ?: ActivityUtils.getTopActivity() as? PsnActivity<*>
        return if (currentActivity != null) {
            val key = currentActivity::class.java.simpleName
            controllers[key] ?: currentActivity.navController()
        } else value
    }
}
