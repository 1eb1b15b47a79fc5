package navigation

import android.os.Bundle
import l.o.o_2
import l.o.r_2

/**
 * Every field defaults to null, so an empty instance can be created and filled in later.
 */
class NavigationSavedState(
    var bundle: Bundle?=null,
    var savedState: o_2?=null,
    var callback: r_2.a_2? = null,

)
