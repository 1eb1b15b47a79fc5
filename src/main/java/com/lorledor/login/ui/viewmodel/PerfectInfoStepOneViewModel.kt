/*
 * Checks the avatar and the nickname, then asks the page for a one-face check. After a pass it
 * uploads the avatar if needed, saves step 1 with the step token and opens step 2 with that token.
 */
package com.lorledor.login.ui.viewmodel

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.navigation.navOptions
import app.ui.ObserverWrappingLiveData
import com.garvenix.feature.utils.Compat
import com.lorledor.common.model.createPart
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.login.entity.LoginToken
import com.lorledor.login.ui.model.LoginModel
import com.zenvinex.navigation.Navigator
import java.io.File

/**
 * Profile step 1: avatar and nickname (user/setUserInfoByStep1), then step 2.
 */
class PerfectInfoStepOneViewModel : PsnViewModel<LoginModel>() {

    /**
     * Must be set before submit, because the upload and the step call both send it.
     */
    lateinit var token: LoginToken

    /** The URL of the last uploaded avatar, kept in filePath after upload. */
    private var uploadedUrl: String? = null

    /** The picked avatar: a local path until it is uploaded. */
    @JvmField
    val filePath = ObservableField<String>()

    @JvmField
    val nickName = ObservableField<CharSequence>()

    /** Asks the page whether the avatar shows exactly one face; the page answers the callback. */
    val loading = ObserverWrappingLiveData<(Boolean) -> Unit>()

    /** The avatar click reaches the page's viewClick (the photo sheet). */
    @JvmField
    val itemClick: (View) -> Unit = _viewsClick

    fun submit() {
        // The nickname is trimmed, so a nickname of only spaces counts as empty.
        val nick = nickName.get()?.toString()?.trim()
        val path = filePath.get()
        when {
            path.isNullOrEmpty() -> Compat.toast("请上传头像")
            nick.isNullOrEmpty() -> Compat.toast("请输入昵称")
            else -> loading.value = { oneFace ->
                if (!oneFace) Compat.toast("请上传本人清晰的正脸照片")
                else launch({
                    // not logged in yet: the upload carries the step's token (t)
                    val url = if (path == uploadedUrl) path
                    else model.commonApi.uploadImage("HEAD", token.token, createPart(File(path), "img_url_head"))
                    model.loginApi.updateUserInfoStep1(nick, url, token.token)
                    // uploadedUrl and filePath change only after the step call succeeds. If that
                    // call fails after an upload, the next submit uploads again.
                    uploadedUrl = url
                    // With filePath holding the URL, a later submit skips the upload because path
                    // equals uploadedUrl; a newly picked photo is a local path and is uploaded.
                    filePath.set(url)
                    navigate("http://login/perfect_info_second", bundleOf("login_token" to token), navOptions {
                        anim(Navigator.popAnim)
                    }, null)
                })
            }
        }
    }
}
