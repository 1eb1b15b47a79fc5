/*
 * call() sets Unit through an unchecked cast, so observers of any T other than Unit still receive
 * Unit.
 */
package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The view models' event LiveData: the page observes it; call() fires it with no payload (for
 * LiveData2<Unit>).
 */
open class LiveData2<T> : MutableLiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    fun call() {
        value = Unit as T
    }
}
