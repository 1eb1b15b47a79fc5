package analytics

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * The app's custom events (sign-in, VIP purchase), reported to UMeng.
 */
class Analytics private constructor() {

    fun log(event: String, properties: Map<String, Any?>) =
        MobclickAgent.onEventObject(Utils.getApp(), event, HashMap<String, Any>().apply {
            properties.forEach { (k, v) -> if (v != null) put(k, v) }
        })

    fun track(event: String, properties: Map<String, Any?>) = log(event, properties)

    companion object {
        private val instance = Analytics()

        fun get() = instance
    }
}
