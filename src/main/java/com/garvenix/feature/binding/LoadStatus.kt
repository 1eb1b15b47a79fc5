/*
 * Five final outcomes of a refresh or load-more request.
 */
package com.garvenix.feature.binding

enum class LoadStatus {
    FINISH_REFRESH_SUCCESS,
    FINISH_REFRESH_FAILED,
    FINISH_LOAD_SUCCESS,
    FINISH_LOAD_FAILED,
    FINISH_LOAD_NO_MORE
}
