/*
 * Tests LiveDataBus's keyed entries: sticky versus plain observers, and removal of an entry once
 * its only owner is destroyed. Owner starts RESUMED, so observers are active as soon as they are
 * added.
 */
package com.garvenix.feature.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun stickyObserverGetsTheStoredValueAndPlainObserverOnlyNewOnes() {
        val bus = LiveDataBus.obtain<String>("sticky test")
        bus.setStickyValue("before")
        val sticky = mutableListOf<String>()
        val plain = mutableListOf<String>()
        val owner = Owner()
        // The sticky observer receives the value set before it subscribed; the plain observer
        // added afterwards does not.
        bus.observeSticky(owner, true) { sticky += it }
        bus.observe(owner) { plain += it }

        bus.setValue("after")

        assertEquals(listOf("before", "after"), sticky)
        assertEquals(listOf("after"), plain)
    }

    @Test
    fun entryIsDroppedWhenItsLastOwnerIsDestroyed() {
        val bus = LiveDataBus.obtain<Int>("drop test")
        val owner = Owner()
        bus.observe(owner) { }

        owner.registry.currentState = Lifecycle.State.DESTROYED

        // A fresh obtain returns a different object, showing the entry was dropped when its only
        // owner reached DESTROYED.
        assertNotSame(bus, LiveDataBus.obtain<Int>("drop test"))
    }
}
