/*
 * Declares Retrofit POST endpoints as suspend functions that return parsed response bodies
 * directly. Form calls send @Field values URL-encoded, while multipart calls send file parts, and
 * some calls also add query parameters. Callers must invoke these from a coroutine, and failed
 * calls surface as thrown exceptions rather than as wrapped results.
 */
package app.network

import com.lorledor.common.entity.Ad
import com.lorledor.common.entity.Match
import com.lorledor.common.entity.UploadResult
import com.lorledor.common.entity.UserSettingConfig
import com.lorledor.common.entity.Version
import app.ui.scope.GenericHolder
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    @POST("common/getVerifyCode")
    @FormUrlEncoded
    suspend fun getVerifyCode(
        @Field("phoneNum") phone: String,
        @Field("type") type: String
    ): String

    /**
     * Sends every given part in one multipart request, while type travels in the query string
     * rather than in the body.
     */
    @Multipart
    @POST("common/uploadFiles")
    suspend fun uploadFiles(
        @Query("type") type: String,
        @Part parts: List<MultipartBody.Part>
    ): UploadResult

    @Multipart
    @POST("common/uploadImg")
    suspend fun uploadImage(
        @Query("type") s: String,
        @Query("t") t: String,
        @Part file: MultipartBody.Part
    ): String


    @POST("common/getFilterTextList")
    suspend fun getFilterTextList(): List<String>


    @POST("sys/checkVersion")
    @FormUrlEncoded
    suspend fun checkVersion(
        @Field("version") version: String
    ): Version

    @POST("user/getUserInfoByConf")
    suspend fun getUserInfoByConf():UserSettingConfig


    /**
     * img_urls is a single String field, so any image URLs go out as one form value.
     */
    @POST("sys/feedback")
    @FormUrlEncoded
    suspend fun feedback(
        @Field("content") content: String,
        @Field("img_urls") img_urls: String
    ): GenericHolder<String>


    /**
     * Returns the ads for one position key, which is sent as the posKey form field.
     */
    @POST("ad/getAdByPoskey")
    @FormUrlEncoded
    suspend fun getAdByPoskey(
        @Field("posKey") type: String
    ): List<Ad>


    @FormUrlEncoded
    @POST("signal/complain")
    suspend fun complain(
        @Field("user_id") userId : String,
        @Field("type") type : Int,
    ):String

    /**
     * Leaving out source fills in the default 0, which is still sent as a form field.
     */
    @FormUrlEncoded
    @POST("signal/likeOpt")
    suspend fun likeOpt(
        @Field("user_id") userId : String,
        @Field("type") type : Int,
        @Field("source") source : Int = 0,
    ) : Match

    @FormUrlEncoded
    @POST("dynamic/msgOpt")
    suspend fun dynamicMsgOpt(
        @Field("user_id_away") userId : String,
        @Field("source") source : Int = 0,
        ):Match

    companion object {
        const val DEFAULT = 0

    }


}
