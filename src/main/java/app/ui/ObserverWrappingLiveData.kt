package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Every observer is wrapped before registration, so the registered instance is never the caller's
 * own object.
 */
class ObserverWrappingLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(observer))
    }

    /**
     * Forwards each value to the wrapped observer unchanged.
     */
    class ObserverWrapper<T>(private val observer: Observer<in T>) :
        Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
        }
    }
}
