/*
 * Property delegate over one SharedPreferences key, accessed through SPUtils. The runtime type of
 * defaultValue picks the typed getter and put. The SPUtils instance comes lazily from sp(enabled,
 * user).
 */
package app.support

import com.garvenix.feature.utils.sp
import com.blankj.utilcode.util.SPUtils
import kotlin.reflect.KProperty

/**
 * sp 快捷访问
 * @property key String
 * @property defaultValue Any?
 * @param user String?
 * @param enabled Boolean
 * @constructor
 */
class SpPreference(private val key: String,  private val defaultValue: Any?, user: String? = null, enabled: Boolean = true) {

    /**
     * Lazy, so no preferences are opened until the first read or write.
     */
    private val prefs: Lazy<SPUtils> = sp(enabled, user)

    private fun getPrefs(): SPUtils = prefs.value

    /**
     * For example, a default of 0 reads through getInt and 0L through getLong. Any other default,
     * null included, is returned as it is without a read.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? = when (defaultValue) {
        is String -> getPrefs().getString(key, defaultValue)
        is Boolean -> getPrefs().getBoolean(key, defaultValue)
        is Int -> getPrefs().getInt(key, defaultValue)
        is Long -> getPrefs().getLong(key, defaultValue)
        is Float -> getPrefs().getFloat(key, defaultValue)
        is Set<*> -> getPrefs().getStringSet(key, defaultValue as Set<String>)
        else -> defaultValue
    }

    @Suppress("UNCHECKED_CAST")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // The write branch follows defaultValue's type, not value's type, so a mismatched value
        // throws ClassCastException. Other default types write nothing.
        when (defaultValue) {
            is String -> getPrefs().put(key, value as String)
            is Boolean -> getPrefs().put(key, value as Boolean)
            is Int -> getPrefs().put(key, value as Int)
            is Long -> getPrefs().put(key, value as Long)
            is Float -> getPrefs().put(key, value as Float)
            is Set<*> -> getPrefs().put(key, value as? Set<String>)
        }
    }
}
