package navigation

import android.os.Bundle
import androidx.navigation.NavOptions as o_2
import androidx.navigation.Navigator as r_2

/**
 * Every field defaults to null, so an empty instance can be created and filled in later.
 */
class NavigationSavedState(
    var bundle: Bundle?=null,
    var savedState: o_2?=null,
    var callback: r_2.Extras? = null,

)
