package paystate

/**
 * The outcome of a payment: code 0 paid, -2 cancelled by the user, -1 failed; result is the
 * payment SDK's result text.
 */
data class PayResultState(val code: Int, val result: String?)
