/*
 * Exception that carries a numeric error code with an optional message.
 */
package com.garvenix.feature.network

class ServicesException(val errorCode: Int, message: String?) : Exception(message)
