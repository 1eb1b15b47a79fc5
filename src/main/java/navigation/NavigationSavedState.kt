/*
 * Bundles an optional Bundle, NavOptions and Navigator.Extras in one mutable holder, all null by
 * default.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class NavigationSavedState(
    var bundle: Bundle?=null,
    var savedState: NavOptions?=null,
    var callback: Navigator.Extras? = null,

)
