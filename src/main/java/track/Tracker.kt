/*
 * A single process-wide instance is reached through getInstance. onEvent drops null-valued params
 * and sends the rest to MobclickAgent with the app context. module is a plain field changed only
 * through updateModule.
 */
package track

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/** The app's event tracking, sent through UMeng. */
class Tracker private constructor() {
    /** The module the events belong to (Module ordinal). */
    var module = -1
        private set

    fun onEvent(name: String, params: Map<String, Any?>) {
        MobclickAgent.onEventObject(Utils.getApp(), name, params.filterValues { it != null }.mapValues { it.value!! })
    }

    fun updateModule(module: Int) {
        this.module = module
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
