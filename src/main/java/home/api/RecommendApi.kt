/*
 * Declares a Retrofit suspend call that posts re as a form field to signal/recommendList and
 * returns a Recommend.
 */
package home.api

import com.lorledor.home.entity.Recommend
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RecommendApi {
    @FormUrlEncoded
    @POST("signal/recommendList")
    suspend fun fetchRecommendList(@Field("re") re: Int): Recommend
}
