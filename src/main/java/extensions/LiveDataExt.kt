/*
 * Both helpers assign value, so they must run on the main thread; emit() re-sends the current
 * value unchanged.
 */
package extensions

import androidx.lifecycle.MutableLiveData

/** Sends the current value again, so observers see a change made inside it. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.emit() {
    value = value as T
}

/** Sends [event] to the observers (the message input's events). */
fun <T> MutableLiveData<T>.emit(event: T) {
    value = event
}
