package app.core.common.util

import android.os.Bundle
import app.dialog.Navigator2

/** The navigation helper of the list binders: a url opened through a view model's routes. */
object AppContext {
    fun navigate(host: Navigator2, url: String, args: Bundle? = null) = host.navigate(url, args, null, null)
}
