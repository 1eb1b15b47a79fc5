/*
 * Initializes the utility library with this application as soon as its base context is attached,
 * ahead of onCreate.
 */
package app.ui

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

open class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Utils.init(this)
    }
}
