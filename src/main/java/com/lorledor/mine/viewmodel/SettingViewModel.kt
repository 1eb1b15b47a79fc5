/*
 * Drives a settings page that shows the Fresco disk cache size and clears the image caches on
 * request. It asks for confirmation before logging out. On create it passes the user configuration
 * fetched from the server to MineApi. getCacheSize adds the main and small-image disk cache sizes
 * and turns the total into megabytes with one decimal. initModel appends the "M" unit.
 */
package com.lorledor.mine.viewmodel

import androidx.databinding.ObservableField
import com.lorledor.mine.R.color as ColorRes
import home.badge.AppServiceHolder
import com.blankj.utilcode.util.NumberUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat

class SettingViewModel : PsnViewModel<MineModel>() {

    val cacheSize = ObservableField<String>()

    /**
     * 退出登录
     */
    val onLogout = {
        showDialog {
            title = "确认退出吗?"
            setConfirmButton(textColor = Compat.getColor2(ColorRes.red_ed7474)) {
                launch({
                    // The server logout runs first inside the same launch block. If it throws, the
                    // loading state and AppServiceHolder.logout are skipped, so the local session
                    // stays logged in.
                    model.api.logout()
                    setLoading(true)
                    AppServiceHolder.logout()
                })
                false
            }
        }
    }

    /**
     * 清除缓存
     */
    val onClearCache = {
        val imagePipeline = Fresco.getImagePipeline()
        imagePipeline.clearMemoryCaches()
        imagePipeline.clearDiskCaches()
        cacheSize.set("0.0M")
        Compat.toast("清除成功")
    }

    override fun initModel() {
        super.initModel()
        // For example, a result of "3.0" is shown as "3.0M", the same format as the "0.0M" set
        // after clearing.
        cacheSize.set(getCacheSize() + "M")
    }

    override fun onCreate() {
        super.onCreate()
        // the phone's copy of the switches, which account security and notification open with, takes the saved one
        launch({ MineApi.get().onSettingConfigChanged(model.commonApi.getUserInfoByConf()) }, showLoading = false)
    }

    /**
     * 获取 Fresco 磁盘缓存大小（MB）
     */
    private fun getCacheSize(): String {
        val imagePipeline = Fresco.getImagePipeline()
        val store = Fresco.getImagePipelineFactory().diskCachesStoreSupplier.get()
        val cacheBytes = store.mainFileCache.size + store.smallImageFileCache.size

        // a negative byte count is treated as an unknown size
        var imageFileCacheSize = if (cacheBytes < 0) -1.0 else cacheBytes.toDouble() / 1048576
        if (imageFileCacheSize < 0) {
            imageFileCacheSize = 0.0
        }


        // For example, 3,145,728 bytes divided by 1,048,576 gives 3.0, formatted as "3.0". An
        // unknown size was already clamped from -1.0 to 0.0.
        return NumberUtils.format(imageFileCacheSize, false, 1, 1, true)
    }
}
