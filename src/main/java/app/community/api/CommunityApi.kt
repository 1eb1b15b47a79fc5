/*
 * Declares the community post endpoints as Retrofit suspend calls, each a form-url-encoded POST,
 * so callers must run them inside a coroutine. Posts are listed, fetched, created, liked,
 * commented on and deleted, and a separate paged call lists interactions. The converter set on the
 * Retrofit instance turns each response body into the declared return type.
 */
package app.community.api

import app.ui.scope.GenericHolder
import com.lorledor.community.entity.Community
import com.lorledor.community.entity.Interactive
import com.lorledor.community_service.entity.Dynamic
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommunityApi {
    /**
     * 动态列表
     *   userId : 用户id
     *   page : 分页
     */
    @POST("dynamic/list2")
    @FormUrlEncoded
    suspend fun listDynamics(
        @Field("page") page: Int,
        @Field("type") type: Int,
        @Field("user_id") userId: String
    ): Community

    /**
     *  动态发布
     *  content 内容
     *  img_urls 图片列表
     *  status_anonym 是否匿名
     */
    @POST("dynamic/create")
    @FormUrlEncoded
    suspend fun createDynamic(
        @Field("content") content: String,
        @Field("img_urls") imgUrls: String,
        @Field("status_anonym") anonymous: Int
    ): GenericHolder<String>

    /**
     * 我的动态 =》消息
     */
    @POST("dynamic/msgList")
    @FormUrlEncoded
    suspend fun listInteractions(
        @Field("page") page: Int
    ): List<Interactive>

    /**
     * 点赞 取消
     */
    @POST("dynamic/likeOpt")
    @FormUrlEncoded
    suspend fun likeDynamic(
        @Field("dynamic_id") dynamicId: String,
        @Field("type") type: Int
    ): String

    /**
     * 动态详情
     */
    @POST("dynamic/detail")
    @FormUrlEncoded
    suspend fun getDynamicDetail(
        @Field("dynamic_id") dynamicId: String
    ): Dynamic

    /**
     * 动态 添加评论
     */
    @POST("dynamic/comment")
    @FormUrlEncoded
    suspend fun addComment(
        @Field("dynamic_id") dynamicId: String,
        @Field("content") content: String
    ): String

    /**
     * 动态删除
     */
    @POST("dynamic/del")
    @FormUrlEncoded
    suspend fun deleteDynamic(
        @Field("dynamic_id") dynamicId: String
    ): String

    /**
     * 评论删除
     */
    @POST("dynamic/delComment")
    @FormUrlEncoded
    suspend fun deleteComment(
        @Field("comment_id") commentId: String
    ): String
}
