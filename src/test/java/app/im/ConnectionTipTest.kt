package app.im

import com.garvenix.feature.bus.LiveDataBus
import io.rong.imlib.ImServer
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConnectionTipTest {

    @After
    fun tearDown() = ImServer.reset()

    @Test
    fun tipShowsWhenTheConnectionDropsAndHidesAfterReconnect() {
        ImServer.switchTo(ImServer.newClient())
        RongIMClient.setConnectionStatusListener(ConnectionStatusObserver)
        RongIMClient.connect("a", null)
        ShadowLooper.idleMainLooper()
        val tip = LiveDataBus.obtain<Boolean>("NETWORK_UNAVAILABLE")

        ImServer.dropConnection()
        ShadowLooper.idleMainLooper()
        assertEquals(true, tip.value)

        ImServer.restoreConnection()
        ShadowLooper.idleMainLooper()
        assertEquals(false, tip.value)
    }
}
