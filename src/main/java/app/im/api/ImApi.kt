/*
 * Retrofit form-post endpoints called from coroutines: one posts an option type for the
 * user_id_away, one looks up a liked user by IM user id, and one lists liked users.
 */
package app.im.api

import com.lorledor.message.entity.LikedUser
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImApi {

    @FormUrlEncoded
    @POST("signal/msgOpt")
    suspend fun postMessageOption(@Field("user_id_away") uid: String, @Field("type") type: Int): Unit

    @FormUrlEncoded
    @POST("user/getUserInfoByRCUserID")
    suspend fun fetchLikedUserInfo(@Field("rcUserId") userId: String): LikedUser


    @POST("signal/likedListByChat")
    suspend fun fetchLikedList(): ArrayList<LikedUser>


}
