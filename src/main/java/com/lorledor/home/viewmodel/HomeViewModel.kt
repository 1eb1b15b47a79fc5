/*
 * Drives the home recommendation list. Each page request fetches a batch through the model's
 * homeApi and publishes the whole response to recommend. It then reports the batch's num as a HOME
 * badge and hands recommend_list to the list callback. Auto refresh is on only when the user is
 * logged in. doLike sends a like, refreshes the list, and posts to matchedInfo or errorFlag
 * depending on the result or the error code.
 */
package com.lorledor.home.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.constant.Module
import com.lorledor.common.entity.Info
import com.lorledor.common.viewmodel.PsnListViewModel
import com.lorledor.home.binder.HomeRecommendItemBinder
import com.lorledor.home.entity.Recommend
import com.lorledor.home.entity.RecommendX
import com.lorledor.home.model.HomeModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.network.ServicesException
import com.garvenix.feature.utils.Compat
import home.badge.AppServiceHolder
import home.badge.Badge
import com.lorledor.login_service.ILoginService

class HomeViewModel : PsnListViewModel<RecommendX, HomeModel>() {

    val recommend = ObserverWrappingLiveData<Recommend>()

    val intValues = ObserverWrappingLiveData<IntArray>()

    val errorFlag = ObserverWrappingLiveData<Boolean>()

    val matchedInfo = ObserverWrappingLiveData<Info>()

    val message = ObserverWrappingLiveData<String>()
    val cardLikeVisible = ObservableField<Boolean>()
    val cardLeftVisible = ObservableField<Boolean>()
    val cardRightVisible = ObservableField<Boolean>()

    val friends = ObservableArrayList<Info>()

    val loopPosition = ObservableField<Int>()


    /**
     * True until a fetch succeeds, and set true again by initModel; the value passed to
     * fetchRecommendList is derived from it.
     */
    var firstLoad = true

    override fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out RecommendX>>) {
        binders += HomeRecommendItemBinder(this)
    }

    override fun initModel() {
        super.initModel()
        firstLoad = true
        // the tab loads its first batch when its view model starts (BaseRefreshViewModel.onCreate);
        // logged out, after the login (the main screen's refresh extra)
        autoRefresh = ILoginService.service.isLogin()
    }

    override fun decorationBuilder(): SpacingItemDecoration.SpacingBuilder.() -> Unit = {
        with(Compat) {
            bottomSpacing = dpToPxInt(5)
            spacing = dpToPxInt(5)
        }
    }

    override fun requestPage(page: Int, dataRequestCall: LoadCallback<List<RecommendX>>) {
        launch(
            {
                val list = model.homeApi
                    .fetchRecommendList(with(Compat) { (!firstLoad).toInt() })
                // Cleared only after the fetch returns, so a failed first fetch is retried with
                // the same flag.
                firstLoad = false
                recommend.value = list
                // num becomes the HOME badge count, and then a switch to the HOME module is
                // reported to the app service.
                list.num.apply {
                    AppServiceHolder.appService.configure(Badge(Module.HOME, this))
                    AppServiceHolder.appService.onModuleSwitch(Module.HOME)
                }
                dataRequestCall.onLoaded(page, list.recommend_list)
            },
            {
                dataRequestCall.onFailed(page)
            },
            false
        )
    }

    fun doLike(info: Info) {
        launch({
            val result = model.commonApi.likeOpt(info.user_id, 1, 1)
            // The list is refreshed after every successful like, before the match check.
            refresh()
            // Only match 3 together with type_msg 0 posts the liked info to matchedInfo.
            if (result.match == 3 && result.type_msg == 0) {
                matchedInfo.value = info
            }
        }, error = {
            if ((it as? ServicesException)?.errorCode == 4405) {
                errorFlag.value = true
            }
        })
    }
}
