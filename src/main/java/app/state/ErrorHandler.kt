/*
 * Coroutine exception handler for view-model work: on an uncaught failure it clears the view
 * model's loading state and logs the stack trace. It then turns the throwable into a
 * ServicesException, shows its message as a toast when showToast is set, and passes it to onError.
 */
package app.state

import com.garvenix.feature.network.ServicesException
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import java.net.ConnectException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 网络异常处理
 * @property viewModel BaseViewModel
 * @property showToast Boolean
 * @constructor
 */
class ErrorHandler(
    key: CoroutineContext.Key<*>, private val viewModel: BaseViewModel<*>,
    private val showToast: Boolean,
    private val onError: ((ServicesException) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.setLoading(false)
        exception.printStackTrace()
        // A ServicesException passes through unchanged, a ConnectException becomes code 5000, and
        // anything else becomes code 6000, so onError always gets a ServicesException.
        val e = when (exception) {
            is ServicesException -> {
                exception
            }
            is ConnectException -> {
                ServicesException(5000, "网络连接失败")
            }
            else -> {
                ServicesException(6000, "网络异常")
            }
        }
        if (showToast) {
            Compat.instance.toast(e.message)
        }
        // onError is optional and runs after the toast.
        onError?.invoke(e)
    }
}
