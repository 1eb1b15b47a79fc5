/*
 * Extension functions that send NavController navigation by destination id, string or URI, with a
 * login gate for some destinations. navigateByUrl turns the string into an id with
 * Navigator.destId and passes it to navigateById. navigateById looks up the destination and
 * navigates either at once or from the login service's callback.
 */
package com.lorledor.common

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator.Extras
import navigation.NavigationHelper as NavGraphBuilder
import com.zenvinex.navigation.Navigator
import com.lorledor.login_service.ILoginService
import app.dialog.Navigator2 as IRouter

fun NavController.navigateByUri(
    uri: Uri,
    navOptions: NavOptions? = null,
    navExtras: Extras? = null
) {
    val host = uri.host

    navigate(uri, navOptions, navExtras)
}

fun NavController.navigateByUrl(
    url: String,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Extras? = null
) {
    navigateById(id = Navigator.destId(url), args, navOptions, navExtras)
}

fun NavController.navigateById(
    id: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Extras? = null
) {
    // Ids without a registered destination are ignored
    val des = NavGraphBuilder.findDestinationById(id) ?: return
    if (des.needLogin) {
        // Navigation only runs inside this callback, so whether and when it happens is up to the
        // login service.
        ILoginService.checkLogin(this, true) {
            navigate(id, args, navOptions, navExtras)
        }
    } else {
        navigate(id, args, navOptions, navExtras)
    }
}

fun IRouter.navigateLowBalance(
    wallet: String,
    fromMsg: Boolean,
    still: String = "0",
) {
    // The still amount travels as a string, "0" by default.
    navigate(
        "http://common/low_balance",
        bundleOf(
            "key_still" to still,
            "key_wallet" to wallet,
            "FromMessage" to fromMsg
        ), null, null
    )
}
