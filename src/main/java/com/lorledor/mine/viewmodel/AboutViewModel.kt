/*
 * Exposes the app's version name, prefixed with "Version ", for binding on the about screen.
 */
package com.lorledor.mine.viewmodel

import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.blankj.utilcode.util.AppUtils

/**
 * 关于页面
 */
class AboutViewModel : PsnViewModel<MineModel>() {

    val version = "Version ${AppUtils.getAppVersionName()}"
}
