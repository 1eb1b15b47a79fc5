package app.community.api

import com.lorledor.community.entity.ArgueComment
import com.lorledor.community.entity.Argument
import com.lorledor.community.entity.UserArgueComment
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 两极说（观点）
 */
interface ArgueApi {
    /**
     * 观点列表
     */
    @POST("argue/list")
    @FormUrlEncoded
    suspend fun getArgumentList(@Field("page") page: Int): List<Argument>

    /**
     * 选择立场 option : a / b
     */
    @POST("argue/select")
    @FormUrlEncoded
    suspend fun selectArgument(@Field("argue_id") argueId: String, @Field("option") option: String): Argument

    /**
     * 观点详情
     */
    @POST("argue/detail")
    @FormUrlEncoded
    suspend fun getArgueDetail(@Field("argue_id") argueId: String): Argument

    /**
     * 评论列表 sort : 1 最热 / 2 最新
     */
    @POST("argue/commentList")
    @FormUrlEncoded
    suspend fun getComments(
        @Field("argue_id") argueId: String,
        @Field("sort") sort: Int,
        @Field("page") page: Int
    ): ArrayList<ArgueComment>

    /**
     * 发表观点，返回观点详情及 comment_new
     */
    @POST("argue/comment")
    @FormUrlEncoded
    suspend fun comment(@Field("argue_id") argueId: String, @Field("content") content: String): String

    /**
     * 回复评论
     */
    @POST("argue/reply")
    @FormUrlEncoded
    suspend fun reply(@Field("comment_id") commentId: String, @Field("content") content: String): String

    /**
     * 删除评论
     */
    @POST("argue/delComment")
    @FormUrlEncoded
    suspend fun deleteComment(@Field("comment_id") commentId: String): String

    /**
     * 评论表态 type : 1 赞同 / 2 反对
     */
    @POST("argue/commentOpt")
    @FormUrlEncoded
    suspend fun viewOpt(@Field("comment_id") commentId: String, @Field("type") type: Int): String

    /**
     * 用户参与的观点 type : 2 自己 / 3 他人
     */
    @POST("argue/userComments")
    @FormUrlEncoded
    suspend fun queryUserArgueComments(
        @Field("page") page: Int,
        @Field("user_id") userId: String,
        @Field("type") type: Int
    ): List<UserArgueComment>
}
