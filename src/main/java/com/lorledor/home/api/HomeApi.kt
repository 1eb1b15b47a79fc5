/*
 * Suspending POST calls. getFilters sends no body; saveFilters sends the filters as the request
 * body and returns the raw response text.
 */
package com.lorledor.home.api

import com.lorledor.home.entity.UserFilters
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The filter calls of the home module (HomeModel.api); saveFilters answers the JSON object text
 * with "status_change" ("1" when the filters changed).
 */
interface HomeApi {
    @POST("home/getFilters")
    suspend fun getFilters(): UserFilters

    @POST("home/saveFilters")
    suspend fun saveFilters(@Body filters: UserFilters): String
}
