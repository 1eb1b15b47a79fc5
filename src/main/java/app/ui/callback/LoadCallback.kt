/*
 * Reports the result of loading a page: either its data or a failure.
 */
package app.ui.callback

interface LoadCallback<T> {
    fun onLoaded(page: Int, data: T)
    fun onFailed(page: Int)
}
