/*
 * Declares the suspend HTTP calls behind the profile, like, visitor, verification, wallet,
 * membership and task screens; every one is a POST to a path relative to the base address. Each
 * method with @Field parameters is also marked @FormUrlEncoded, which Retrofit needs in order to
 * build a form body. Methods without parameters post an empty body, and setUserBaseInfo sends an
 * Info object through the configured converter. Write calls hand back the reply as a String.
 * getIntroduceTemp and introduceTemp share one path, as do saveIntroduce and updateIntroduce; in
 * each pair the second also sends the registration token as t.
 */
package app.common.media

import com.lorledor.common.entity.Auth
import com.lorledor.common.entity.Info
import com.lorledor.common.entity.Label
import com.lorledor.common.entity.UserInfoEntity
import com.lorledor.mine.entity.EduAuthBean
import com.lorledor.mine.entity.HouseAuthBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.IntroduceTemp
import com.lorledor.mine.entity.LikedList
import com.lorledor.mine.entity.LikedListItem
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine_service.entity.UserHome
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {

    /**
     * 获取用户认证信息
     */
    @POST("user/getUserInfoByAuth")
    suspend fun getUserAuth(): Auth

    /**
     * 获取对方用户信息
     *
     * @param id 对方uid
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    suspend fun getUserInfo(@Field("user_id") id: String): UserInfoEntity

    /**
     * 获取个人首页信息
     */
    @POST("user/getUserInfoBySelfHome")
    suspend fun getSelfHome(): UserHome

    /**
     * 获取自己的用户信息
     */
    @POST("user/getUserInfoBySelf")
    suspend fun getSelfUserInfo(): UserInfoEntity

    /**
     * 获取随机语音文字
     */
    @POST("common/getVoiceTextByRand")
    suspend fun getRandomVoiceText(): HashMap<String, String>

    /**
     * 设置用户配置项
     * @param type 配置类型
     * @param value 配置值
     */
    @FormUrlEncoded
    @POST("user/setUserInfoByConf")
    suspend fun setUserConf(@Field("value") value: Int, @Field("type") type: Int): String

    /**
     * 设置用户基本信息
     */
    @POST("user/setUserBaseInfo")
    suspend fun setUserBaseInfo(@Body body: Info): String

    /**
     * 获取喜欢我的人列表
     */
    @FormUrlEncoded
    @POST("signal/beLikedList")
    suspend fun getBeLikedList(@Field("page") page: Int): List<LikedList>

    /**
     * 获取喜欢我的人详细列表
     */
    @FormUrlEncoded
    @POST("signal/beLikedDetailList")
    suspend fun getBeLikedDetailList(@Field("page") page: Int, @Field("date") date: String):
            List<LikedListItem>

    /**
     * 获取我喜欢的人列表
     */
    @FormUrlEncoded
    @POST("signal/likedList")
    suspend fun getLikedList(@Field("page") page: Int): List<LikedList>

    /**
     * 获取我喜欢的人详细列表
     */
    @FormUrlEncoded
    @POST("signal/likedDetailList")
    suspend fun getLikedDetailList(@Field("page") page: Int, @Field("date") date: String):
            List<LikedListItem>

    /**
     * The Unit return keeps no reply body; the call only completes normally or throws, as any
     * suspend Retrofit call does when the server answers with an error status. The other user's id
     * is sent as user_id_away, next to an integer source whose values are chosen by the callers.
     */
    @FormUrlEncoded
    @POST("dynamic/msg")
    suspend fun getDynamicMsg(@Field("user_id_away") uid: String, @Field("source") source: Int):
            Unit

    /**
     * name_nick 昵称
     * stature 身高
     * prov 省
     * city 城市
     * note 签名
     * birthday 生日
     */
    @FormUrlEncoded
    @POST("user/setUserInfo")
    suspend fun setUserInfo(
        @Field("name_nick") nickName: String,
        @Field("stature") stature: String,
        @Field("prov") prov: String,
        @Field("city") city: String,
        @Field("note") note: String,
        @Field("voice_url") voiceUrl: String?,
        @Field("voice_time") voiceTime: Int?,
        @Field("birthday") birthday: String?
    ): String

    /**
     * 获取随机兴趣标签
     *
     * @param num 获取多少个标签
     */
    @FormUrlEncoded
    @POST("common/getLabelListByRand")
    suspend fun getRandomLabels(@Field("num") num: Int): List<Label>

    /**
     * 获取公共学校列表
     * @param name 查询学校名称
     */
    @FormUrlEncoded
    @POST("common/getSchoolListByName")
    suspend fun searchSchools(@Field("name") name: String): List<SchoolEntity>

    /**
     * 设置用户兴趣标签
     * @param labels 标签列表
     */
    @FormUrlEncoded
    @POST("user/setUserLabel")
    suspend fun setUserLabels(@Field("labels") labels: String): String

    /**
     * 设置用户照片列表
     * @param imgUrls 照片地址列表
     */
    @FormUrlEncoded
    @POST("user/setUserPhoto")
    suspend fun setUserPhotos(@Field("imgUrls") imgUrls: String): String

    /**
     * 查询用户身份证认证
     */
    @POST("user/verify/getByID")
    suspend fun getIdAuth(): IdAuthBean

    /**
     * 查询用户职业认证
     */
    @POST("user/verify/getByJob")
    suspend fun getJobAuth(): IdAuthBean

    /**
     * 查询用户车辆认证
     */
    @POST("user/verify/getByCar")
    suspend fun getCarAuth(): IdAuthBean

    /**
     * 查询用户房产认证
     */
    @POST("user/verify/getByHouse")
    suspend fun getHouseAuth(): HouseAuthBean

    /**
     * 查询用户教育认证
     */
    @POST("user/verify/getByEdu")
    suspend fun getEduAuth(): EduAuthBean

    /**
     * 提交用户身份证认证
     */
    @FormUrlEncoded
    @POST("user/verify/setByID")
    suspend fun submitIdAuth(
        @Field("name") name: String,
        @Field("id_number") idNumber: String,
        @Field("img_url_front") imgUrlFront: String,
        @Field("img_url_love") imgUrlLove: String
    ): String

    /**
     * 提交用户职业认证
     */
    @FormUrlEncoded
    @POST("user/verify/setByJob")
    suspend fun submitJobAuth(
        @Field("comp_name") compName: String,
        @Field("post_name") postName: String,
        @Field("img_url_card") imgUrlCard: String,
        @Field("img_url_ncard") imgUrlNCard: String
    ): String

    /**
     * 提交用户车辆认证
     */
    @FormUrlEncoded
    @POST("user/verify/setByCar")
    suspend fun submitCarAuth(
        @Field("brand_name") idNumber: String,
        @Field("img_url_car") imgUrlFront: String
    ): String

    /**
     * 提交用户房产认证
     */
    @FormUrlEncoded
    @POST("user/verify/setByHouse")
    suspend fun submitHouseAuth(
        @Field("prov") state: String,
        @Field("city") city: String,
        @Field("img_url_cert") imgUrlCert: String,
        @Field("img_url_contract") imgUrlCon: String
    ): String

    /**
     * 提交用户教育认证
     */
    @FormUrlEncoded
    @POST("user/verify/setByEdu")
    suspend fun submitEduAuth(
        @Field("education") education: String,
        @Field("school_name") schoolName: String,
        @Field("school_id") schoolId: String,
        @Field("img_url_degree") imgUrlDegree: String,
        @Field("img_url_graduate") imgUrlGraduate: String
    ): String

    /**
     * 用户退出登录
     */
    @POST("user/logout")
    suspend fun logout(): String

    /**
     * 获取自我介绍示例
     */
    @POST("user/getIntroduceTemp")
    suspend fun getIntroduceTemp(): IntroduceTemp

    /**
     * 注册流程中获取自我介绍示例，token 为注册时的登录凭证
     */
    @FormUrlEncoded
    @POST("user/getIntroduceTemp")
    suspend fun introduceTemp(@Field("t") token: String): IntroduceTemp

    /**
     * 保存自我介绍
     */
    @FormUrlEncoded
    @POST("user/saveIntroduce")
    suspend fun saveIntroduce(@Field("introduce") introduce: String): String

    /**
     * 注册流程中保存自我介绍
     */
    @FormUrlEncoded
    @POST("user/saveIntroduce")
    suspend fun updateIntroduce(@Field("introduce") introduce: String, @Field("t") token: String): String

    /**
     * 注册流程中跳过自我介绍
     */
    @FormUrlEncoded
    @POST("user/skipIntroduce")
    suspend fun skipIntroduce(@Field("t") token: String): String

    // visitors and wallet (VisitListViewModel, BaseLikeViewModel, WalletDetailViewModel): declared by no interface before

    /** Who looked at my profile, grouped by day as the liked lists are. */
    @FormUrlEncoded
    @POST("user/visitorList")
    suspend fun visitorList(@Field("page") page: Int): List<LikedList>

    /** Unlocks one dimmed visitor (type 1) or liker (type 2); key is the signed ad key or any other value. */
    @FormUrlEncoded
    @POST("user/unlock")
    suspend fun unlock(@Field("type") type: Int, @Field("user_id") userId: String, @Field("key") key: String): String

    /** The coin movements of my wallet, newest first. */
    @FormUrlEncoded
    @POST("wallet/detailList")
    suspend fun walletDetailList(@Field("page") page: Int): List<com.lorledor.mine.entity.WalletDetail>

    // member pages (VIP, daily sign-in): called by their view models, declared by no interface before

    @POST("vip/getVipInfo")
    suspend fun getVipInfo(): com.lorledor.mine.entity.VipInfo

    @POST("task/getDailySign")
    suspend fun getDailySign(): com.lorledor.mine.entity.DailySign

    /**
     * Posts the sign-in with no fields and returns the reply converted to a String rather than a
     * parsed entity, like the other write calls here.
     */
    @POST("task/signIn")
    suspend fun signIn(): String

    /**
     * Posts with no fields and parses the reply as a list of DailyTask, which the daily task
     * screen reads after signing in.
     */
    @POST("task/getDailyTasks")
    suspend fun getDailyTasks(): List<com.lorledor.mine.entity.DailyTask>

    /** A call whose address the caller holds (e.g. the ad task's reward). */
    @POST
    suspend fun request(@retrofit2.http.Url url: String): String

}
