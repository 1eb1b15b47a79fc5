package app.login.api

import com.lorledor.login.entity.LoginToken
import com.lorledor.mine_service.entity.UserHome
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Form-encoded POST suspend calls. The login token is not added automatically; each call after
 * login passes it in the "t" field.
 */
interface LoginApi {
    /**
     * user/loginByFast	一键登录
     * 接口参数:	token	阿里云一键登录 登录成功的token值
     * requestId	阿里云一键登录 请求时传入的requestId
     */
    @POST("user/loginByFast")
    @FormUrlEncoded
    suspend fun loginByFast(
        @Field("token") fastLoginToken: String,
        @Field("requestId") requestId: String
    ): LoginToken

    /**
     * user/loginByCode	短信登录
     * 接口参数:	code	短信码
     * phoneNum	手机号
     */
    @POST("user/loginByCode")
    @FormUrlEncoded
    suspend fun loginByCode(
        @Field("code") code: String,
        @Field("phoneNum") phone: String
    ): LoginToken

    /**
     * user/setUserInfoByStep1	资料录入第一步
     * 接口参数:	name_nick nickName	用户昵称
     * img_url_head imgUrl	头像地址
     * t	token
     */
    @POST("user/setUserInfoByStep1")
    @FormUrlEncoded
    suspend fun updateUserInfoStep1(
        @Field("name_nick") nickName: String,
        @Field("img_url_head") imgUrl: String,
        @Field("t") token: String
    ): String


    /**
     * user/setUserInfoByStep2	资料录入第二步
     * 接口参数:	prov
     * city
     * birthday
     * sex
     * t	token
     */
    @POST("user/setUserInfoByStep2")
    @FormUrlEncoded
    suspend fun updateUserInfoStep2(
        @Field("prov") prov: String,
        @Field("city") city: String,
        @Field("birthday") birthday: String,
        @Field("sex") sex: Int,
        @Field("t") token: String
    ): String

    /**
     * user/getUserInfoBySelfHome	首页资料获取
     * 接口参数:	t	token
     */
    @POST("user/getUserInfoBySelfHome")
    @FormUrlEncoded
    suspend fun getSelfHome(
        @Field("t") token: String
    ): UserHome
}
