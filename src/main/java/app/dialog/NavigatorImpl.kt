/*
 * Implements Navigator2 with three ObserverWrappingLiveData holders that the getters return
 * directly. navigate wraps its arguments in a route object and postBuilder posts the lambda;
 * nothing in this class posts to result.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import navigation.NavigationSavedState as Route
import app.ui.ObserverWrappingLiveData

class NavigatorImpl : Navigator2 {
    override fun builders(): ObserverWrappingLiveData<DialogOptions.() -> Unit> {
        return builder
    }

    override fun postBuilder(builder: DialogOptions.() -> Unit) {
        this.builder.postValue(builder)
    }

    override fun routes(): ObserverWrappingLiveData<Route> {
        return route
    }

    override fun results(): ObserverWrappingLiveData<Pair<String, Boolean>> {
        return result
    }

    override fun navigate(
        url: String,
        args: Bundle?,
        options: NavOptions?,
        extras: Navigator.Extras?
    ) {
        route.postValue(Route().also {
            // A null args gets a fresh Bundle. Otherwise the caller's Bundle is changed in place,
            // so navigate("a", b, null, null) leaves b holding destination_url = "a".
            val arguments = args ?: Bundle()
            arguments.putString("destination_url", url)
            it.bundle = arguments
            it.savedState = options
            it.callback = extras
        })
    }

    val route = ObserverWrappingLiveData<Route>()

    val result = ObserverWrappingLiveData<Pair<String, Boolean>>()

    val builder = ObserverWrappingLiveData<DialogOptions.() -> Unit>()
}
