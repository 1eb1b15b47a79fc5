/*
 * Defines a navigator that publishes route requests, results and dialog builders as observable
 * streams. navigate and postBuilder feed routes() and builders(), which observers watch.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import navigation.NavigationSavedState as Route
import app.ui.ObserverWrappingLiveData

interface Navigator2 {
    fun routes(): ObserverWrappingLiveData<Route>
    fun results(): ObserverWrappingLiveData<Pair<String, Boolean>>
    fun navigate(
        url: String,
        args: Bundle?,
        options: NavOptions?,
        extras: Navigator.Extras?
    )

    fun builders(): ObserverWrappingLiveData<DialogOptions.() -> Unit>

    fun postBuilder(builder: DialogOptions.() -> Unit)
}
