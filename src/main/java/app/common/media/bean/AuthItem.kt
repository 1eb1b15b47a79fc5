package app.common.media.bean

import com.garvenix.feature.bus.LiveDataBus

/**
 * One row of the auth center: the item's [index] (0 id, 1 job, 2 education, 3 house, 4 car), its
 * icon, title, description and status (0 none, 1 passed, 2 checking, 3 failed). A tap posts the
 * index on the auth center's "btnClick" bus.
 */
class AuthItem(
    @JvmField val index: Int,
    @JvmField val avatarRes: Int,
    @JvmField val result: String,
    @JvmField val tagDesc: String,
    @JvmField val tagLevel: Int
) {
    val status get() = tagLevel

    fun onClick(index: Int) {
        LiveDataBus.obtain<Int>("btnClick").setValue(index)
    }
}
