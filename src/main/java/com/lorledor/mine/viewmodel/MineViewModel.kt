/*
 * Holds the observable fields for the profile page: avatar, nickname, liked statistics, info dot,
 * status mark and ad list. onCreate starts two independent launches, fetchUserInfo and the ad
 * fetch, so either may finish first. fetchUserInfo loads the user home data, then the home status,
 * and from both it sets the fields and the Module.MINE badge.
 */
package com.lorledor.mine.viewmodel

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import home.badge.AppServiceHolder
import home.badge.Badge
import app.common.media.CommonRes
import com.lorledor.common.constant.Module
import com.lorledor.common.entity.Ad
import com.lorledor.common.entity.Liked
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.model.MineModel
import com.lorledor.mine_service.MineApi
import com.garvenix.feature.utils.Compat
import com.blankj.utilcode.util.ApiUtils

class MineViewModel : PsnViewModel<MineModel>() {

    @JvmField val adList = ObservableArrayList<Ad>()

    @JvmField val avatar = ObservableField<String>()
    @JvmField val nickName = ObservableField<String>()

    @JvmField val beLikedStatistics = ObservableField<Liked>()
    @JvmField val likedStatistics = ObservableField<Liked>()

    @JvmField val infoDot = ObservableBoolean()
    @JvmField val markText = ObservableField<String>()
    @JvmField val markDrawable = ObservableField<Drawable>()

    /** The binding's click handler: the page's viewClick gets the view. */
    @JvmField val onClick = _viewsClick

    /**
     * adList is cleared before the new ads are added, so a repeated call replaces the ads for
     * poskey "MY" instead of appending to them.
     */
    override fun onCreate() {
        super.onCreate()
        fetchUserInfo()
        launch({
            val list = model.commonApi.getAdByPoskey("MY")
            adList.clear()
            adList += list
        }, dismissTip = true)
    }

    fun fetchUserInfo() {
        launch({
            val resp = ApiUtils.getApi(MineApi::class.java)!!.loadUserHome()

            avatar.set(resp.img_url_head)
            nickName.set(resp.name_nick)

            // Builds the unread label from add_num: null gives "0", 5 gives "5", and 150 gives
            // "99+".
            val unreadString : ((Liked)->String) = {
                if ((it.add_num ?: 0) > 99) "99+" else (it.add_num ?: 0).toString()
            }

            // add_num carries the unread count, and the total count is passed as text;
            // beLikedStatistics below is built the same way from the beliked fields.
            val myLike = Liked(resp.liked_add_num, resp.liked_num.toString()).apply {
                unReadString = unreadString.invoke(this)
                name = "我喜欢"
            }
            likedStatistics.set(myLike)

            val likeMe = Liked(resp.beliked_add_num, resp.beliked_num.toString()).apply {
                unReadString = unreadString.invoke(this)
                name = "喜欢我"
            }
            beLikedStatistics.set(likeMe)

            val state = ApiUtils.getApi(MineApi::class.java)!!.getHomeStatus()
            // The dot shows for any positive state except 2, so state 1 shows it while states 0
            // and 2 do not.
            infoDot.set(
                state > 0 && state != 2
            )
            // The badge count is 1 when state is positive or either add_num is above zero. Null
            // counts are treated as zero, and in every other case the count is 0.
            if (state > 0
                || (myLike.add_num ?: 0) > 0
                || (likeMe.add_num ?: 0) > 0
            ) {
                AppServiceHolder.appService
                    .configure(
                        Badge(Module.MINE, 1, true)
                    )
            } else {
                AppServiceHolder.appService
                    .configure(
                        Badge(Module.MINE, 0, true)
                    )
            }

            // Only state 2 sets the error-mark drawable with its label; every other state clears
            // the drawable and sets the default label.
            if(state == 2){
                markDrawable.set(Compat.getDrawable(CommonRes.ic_error_mark))
                markText.set("资料审核未通过")
            } else {
                markDrawable.set(null)
                markText.set("查看或编辑资料")
            }
        }, dismissTip = true)
    }
}
