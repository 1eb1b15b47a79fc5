/*
 * Runs a cloud face liveness check and hands back the captured face image. Each entry point
 * fetches a ticket from FaceLiveApi and stamps the caller's userId on it. initFaceSdk then logs in
 * to WbCloudFaceVerifySdk with an app id and licence picked by the file-level debug flag, and
 * starts verification once login succeeds. onLivenessResult passes the base64 image (or null) back
 * up and then releases the SDK. openFaceLiveService uploads the decoded image, submits the
 * returned name and marks the cached user as authenticated, while openIdLiveService just returns
 * the decoded bytes.
 */
package com.lorledor.facelive

import android.content.Context
import com.garvenix.feature.ui.BaseActivity
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.BaseViewModel
import app.network.ApiService as UploadApi
import app.network2.getService
import common.UserManager
import faceapi.FaceLiveApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import permission.Permission as RequirePermission
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.lorledor.facelive.entity.Ticket
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.process.FaceVerifyStatus
import callback.LoginListener
import errors.FaceError
import verify.FaceResult

object FaceLiveSdk {

    fun setDebug(debug: Boolean) {
        com.lorledor.facelive.setDebug(debug)
        Compat.log("face live sdk, isDebug=$debug")
    }

    // 人脸识别
    @RequirePermission(permissions = ["CAMERA"])
    fun openFaceLiveService(
        viewModel: BaseViewModel<*>,
        context: Context,
        userId: String,
        call: (() -> Unit)? = null
    ) {
        // Prefer the hosting activity's own view model when there is one
        val ctx = Compat.getActivity(context)
        // Both the ticket request and the later upload run in this chosen view model's scope, so
        // they follow that view model's lifecycle rather than necessarily the one passed in.
        val act = if (ctx is BaseActivity<*>) ctx.viewModel else viewModel
        act.launch({
            val service = FaceLiveApi::class.java.getService()
            val ticket = service
                .getTicket()
                .apply {
                    this.userId = userId
                }

            // The resolved activity is preferred because startLiveness uses this context to open
            // the verification screen; the raw context is only used when no activity can be found.
            initFaceSdk(ctx ?: context, ticket) { head ->
                if (!head.isNullOrEmpty()) {
                    act.launch({
                        val uploadResult = UploadApi::class.java.getService()
                            .uploadFiles(
                                "HEAD",
                                arrayListOf(
                                    MultipartBody.Part.createFormData(
                                        "files[]",
                                        "name",
                                        EncodeUtils.base64Decode(head).toRequestBody()
                                    )
                                )
                            )
                        // If the upload response has no "name" entry, the inner launch ends here,
                        // so submit, the auth_self update and call are all skipped.
                        val name = uploadResult.success["name"] ?: return@launch
                        service.submit(name)
                        // The cached user info is changed in place and only when a value is
                        // present; with no logged-in info, call still runs.
                        UserManager.info
                            .value?.apply {
                                auth_self = 1
                            }
                        call?.invoke()
                    })
                }
            }
        })
    }

    // id live sdk
    @RequirePermission(permissions = ["CAMERA"])
    fun BaseViewModel<*>.openIdLiveService(
        context: Context,
        userId: String,
        name: String,
        idNum: String,
        call: ((ByteArray?) -> Unit)? = null
    ) {
        launch({
            val service = FaceLiveApi::class.java.getService()
            val ticket = service
                .getIdTicket(name, idNum)
                .apply {
                    this.userId = userId
                }
            // The base64 image is decoded to raw bytes, and a failed check arrives as null. An
            // empty faceId or an SDK login failure never reaches this lambda, so call is not
            // invoked in those cases.
            initFaceSdk(context, ticket) {
                call?.invoke(it?.let { head -> EncodeUtils.base64Decode(head) })
            }
        })
    }
}

// The debug credentials only in a debug build (FaceLiveSdk.setDebug may change it before first use).
private var debug = AppUtils.isAppDebug()

/**
 * Only takes effect if called before appId and keyLicence are first read, because both are lazy.
 */
fun setDebug(debug: Boolean) {
    com.lorledor.facelive.debug = debug
}

/**
 * Evaluated once, on the first initFaceSdk call, and keyLicence follows the same rule. For
 * example, with debug true at that point, the debug id and licence are used for the rest of the
 * process even if setDebug(false) is called later.
 */
private val appId by lazy {
    if (debug) StringUtils.getString(com.lorledor.facelive.R.string.face_live_debug_app_id)
    else StringUtils.getString(com.lorledor.facelive.R.string.face_live_app_id)
}

private val keyLicence by lazy {
    if (debug) StringUtils.getString(com.lorledor.facelive.R.string.face_live_debug_license)
    else StringUtils.getString(com.lorledor.facelive.R.string.face_live_license)
}

fun initFaceSdk(
    context: Context,
    ticket: Ticket,
    result: (faceId: String?) -> Unit
) {
    Log.d("FaceVerifySdkTAG", "initSdk = $ticket")
    // The ticket is rejected before any SDK call, and result is never called, so callers get no
    // callback at all.
    if (ticket.faceId.isNullOrEmpty()) {
        Compat.toast("身份证与姓名不匹配")
        return
    }
    //此处是针对 FaceVerifyStatus.Mode.GRADE 进行传参
    val inputData = WbCloudFaceVerifySdk.InputData(
        ticket.faceId,
        ticket.agreementNo,
        appId,
        "1.0.0",
        ticket.openApiNonce,
        ticket.userId,
        ticket.openApiSign,
        FaceVerifyStatus.Mode.GRADE,
        keyLicence
    )
    // With the SDK's success and fail pages turned off, the outcome reaches the app only through
    // the callback in startLiveness. SDK logging follows the app's own build flag, not setDebug.
    val bundle = Bundle().apply {
        putSerializable("inputData", inputData)
        putBoolean("showSuccessPage", false)
        putBoolean("showFailPage", false)
        putBoolean("videoUpload", false)
        //true可以闭眼，false不可以闭眼
        putBoolean("enableCloseEyes", true)
        putBoolean("isEnableLog", AppUtils.isAppDebug())
        putString("colorMode", "custom")//皮肤色值
    }
    Log.d("FaceVerifyDemoActivity", "WbCloudFaceVerifySdk initSdk")
    // 3、初始化登录接口
    WbCloudFaceVerifySdk.getInstance().initSdk(
        Utils.getApp(),
        bundle,
        object : LoginListener {
            // Login failure only logs and shows a toast; result is not invoked on this path.
            override fun onLoginFailed(error: FaceError?) {
                Log.i("FaceVerifyDemoActivity", "onLoginFailed!")
                if (error != null) {
                    Log.d(
                        "FaceVerifyDemoActivity", "登录失败！domain="
                                + error?.domain + " ;code= " + error?.code + " ;desc=" + error?.desc
                                + ";reason=" + error?.reason
                    )
                    // Parameter errors get their own toast, separate from every other login
                    // failure domain.
                    if (error!!.domain == "WBFaceErrorDomainParams") {
                        Compat.toast("传入参数有误！${error?.desc}")
                    } else {
                        Compat.toast("登录刷脸sdk失败！${error?.desc}")
                    }
                } else {
                    Log.e("FaceVerifyDemoActivity", "sdk返回error为空！")
                }
            }

            override fun onLoginSuccess() {
                Log.i("FaceVerifyDemoActivity", "onLoginSuccess")
                // 4、开始刷脸
                startLiveness(context, result)
            }
        }
    )
}

private fun startLiveness(
    context: Context,
    result: (faceId: String?) -> Unit
) {
    // 5、开始刷脸
    WbCloudFaceVerifySdk.getInstance().startFaceVerify(
        context
    ) {
        // Each verification outcome, including a null result, goes through onLivenessResult, which
        // reports back and then releases the SDK instance.
        onLivenessResult(result, it)
    }
}

//6、获得刷脸最终结果，之后销毁sdk资源
private fun onLivenessResult(callback: (String?) -> Unit, livenessResult: FaceResult?) {
    // There are three outcomes: success passes userImageString, a failed result passes null, and a
    // missing result passes null. The SDK is released after each of them.
    if (livenessResult != null) {
        if (livenessResult!!.isSuccess) {
            Log.d(
                "FaceVerifyDemoActivity", "刷脸成功! liveRate=" + livenessResult!!.liveRate
                        + "; similarity=" + livenessResult!!.similarity
            )
            Compat.toast("认证通过")
            callback(livenessResult.userImageString)
        } else {
            if (livenessResult.error != null) {
                Compat.log("刷脸失败！domain=" + livenessResult!!.error.domain + " ;code= " + livenessResult!!.error.code
                        + " ;desc=" + livenessResult!!.error.desc + ";reason=" + livenessResult!!.error.reason)
                if (livenessResult!!.error.domain == "WBFaceErrorDomainCompareServer") {
                    Compat.log("对比失败，liveRate=" + livenessResult!!.liveRate + "; similarity=" + livenessResult!!.similarity)
                }
                // For error code "41000" the mismatch toast is skipped, but the callback still
                // receives null.
                if (livenessResult.error.code != "41000") {
                    Compat.toast("本人与照片不符")
                }
            } else {
                Compat.log("sdk返回error为空！")
            }
            callback(null)
        }
    } else {
        Compat.log("sdk返回结果为空！")
        callback(null)
    }
    // 7、释放sdk资源
    WbCloudFaceVerifySdk.getInstance().release()
}
