/*
 * Turns IM connection status changes into a sticky Boolean on the "NETWORK_UNAVAILABLE" bus
 * channel, so observers that subscribe later still read the latest state.
 */
package app.im

import com.garvenix.feature.bus.LiveDataBus
import io.rong.imlib.RongIMClient.ConnectionStatusListener
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus

object ConnectionStatusObserver: ConnectionStatusListener {

    override fun onChanged(status: ConnectionStatus?) {
        // A null status is ignored, and any other status keeps the last posted value.
        when (status ?: return) {
            ConnectionStatus.NETWORK_UNAVAILABLE -> {
                LiveDataBus.instance.obtain<Boolean>(
                    "NETWORK_UNAVAILABLE"
                ).postStickyValue(true)
            }
            ConnectionStatus.CONNECTED -> {
                LiveDataBus.instance.obtain<Boolean>(
                    "NETWORK_UNAVAILABLE"
                ).postStickyValue(false)
            }
            else -> {

            }
        }
    }
}
