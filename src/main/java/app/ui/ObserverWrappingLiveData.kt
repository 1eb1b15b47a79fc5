/*
 * Live data that registers each observer through its own wrapper, kept in a map keyed by the
 * original, so removing the original observer removes the wrapper that the base class actually
 * holds.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ObserverWrappingLiveData<T> : MutableLiveData<T>() {
    private val wrappers = mutableMapOf<Observer<in T>, ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrappers.getOrPut(observer) { ObserverWrapper(observer) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        // Also covers a call made with the wrapper itself, as the base class does when an owner is
        // destroyed, so that entry does not linger in the map.
        wrappers.values.removeAll { it === wrapper }
        super.removeObserver(wrapper)
    }

    class ObserverWrapper<T>(private val observer: Observer<in T>) :
        Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
        }
    }
}
