/*
 * Keeps one shared LiveData per event name, so any component can post to or observe an event by
 * its string key. obtain creates the entry on first use and returns the same instance after that.
 * Observers are wrapped so that values set before they subscribed are not delivered to them. The
 * exception is a sticky subscription, which gets the value stored by setStickyValue or
 * postStickyValue instead. When an owner is destroyed and the event has no observers left, the
 * name is dropped, so a later obtain starts from a new instance.
 */
package com.garvenix.feature.bus

import androidx.lifecycle.Lifecycle
import java.util.concurrent.ConcurrentHashMap
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object LiveDataBus {

    val instance get() = this

    private val eventBuses: ConcurrentHashMap<String, StickyLiveData<*>> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    fun <T> obtain(eventName: String): StickyLiveData<T> {
        var liveData = eventBuses[eventName]
        if (liveData == null) {
            liveData = StickyLiveData<T>(eventName)
            eventBuses[eventName] = liveData
        }
        return liveData as StickyLiveData<T>
    }


    class StickyLiveData<T> constructor(val eventName: String) : MutableLiveData<T>() {

        @JvmField
        var value: T? = null

        // bumped on every set, so wrappers can tell values set before they subscribed
        @JvmField
        var version = 0

        /**
         * Plain observe is never sticky; the observer only sees values set after it subscribes.
         */
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            observeSticky(owner, false, observer)
        }

        override fun setValue(o: T) {
            version++
            super.setValue(o)
        }

        override fun postValue(o: T) {
            version++
            super.postValue(o)
        }

        fun observeSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            owner.lifecycle
                .addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // drop the event once nobody observes it any more
                            val liveData = eventBuses[eventName]
                            if (liveData != null) {
                                val hasObserver = liveData.hasObservers()

                                if (!hasObserver) {
                                    eventBuses.remove(eventName)
                                }
                            }
                            // This runs after the emptiness check, so the name is removed only if
                            // no observers were left before this removal.
                            eventBuses[eventName]?.removeObserver(observer as Observer<Any?>)
                        }
                    }
                })
            super.observe(owner, ObserverWrapper(this, sticky, observer))
        }

        /**
         * Unlike setValue and postValue, this also stores the value so wrappers created later with sticky set can
         * replay it.
         */
        fun setStickyValue(value: T) {
            this.value = value
            version++
            super.setValue(value)
        }

        /**
         * No version bump here, because postValue already increments it.
         */
        fun postStickyValue(value: T) {
            this.value = value
            postValue(value)
        }
    }

    private class ObserverWrapper<T> constructor(
        private val stickyLiveData: StickyLiveData<T>,
        private val sticky: Boolean,
        private val observer: Observer<in T>
    ) : Observer<T> {
        /**
         * Captured at subscription. Example: subscribing at version 3 gives lastVersion 3, so
         * LiveData's first delivery of the current value (3 >= 3) is dropped or replaced by the
         * sticky value. A later setValue raises version to 4 and is forwarded.
         */
        private var lastVersion = stickyLiveData.version

        // values older than the subscription are skipped; the sticky value is replayed instead if asked for
        @Suppress("UNCHECKED_CAST")
        override fun onChanged(o: T) {
            if (lastVersion >= stickyLiveData.version) {
                if (sticky && stickyLiveData.value != null) {
                    observer.onChanged(stickyLiveData.value as T)
                }
                return
            }
            lastVersion = stickyLiveData.version
            observer.onChanged(o)
        }
    }

}
