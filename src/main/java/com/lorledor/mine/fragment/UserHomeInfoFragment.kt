/*
 * Shows a user's profile inside a parent fragment, reading the parent's CommonUserInfoViewModel
 * and copying its data into this fragment's UserHomeInfoViewModel for data binding. initEvents
 * observes the shared user info and fills the name, signature, intro line, labels and auth state.
 * In home-page mode it also inflates a recent-dynamic strip. Auth statuses live in authState and
 * mark data in markState. updateAuthDot turns these into the auth-center dot; it is re-run when
 * the fragment is shown again, and the AUTH_WHAT bus event changes the statuses. Clicks on tagged
 * views navigate by tag and record that tag in SPUtils.
 */
package com.lorledor.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.im.BindingAdapters
import app.module.ext.setAuthDot
import app.module.ext.setDotState
import app.module.mine.listener.DynamicClickListener
import com.blankj.utilcode.util.SPUtils
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.base.PsnBindingFragment
import com.lorledor.common.base.PsnFragment
import com.lorledor.common.entity.Label
import com.lorledor.common.entity.Mark
import com.lorledor.mine.binders.RecentDynamicBinder
import com.lorledor.mine.databinding.FragmentUserHomeInfoBinding
import com.lorledor.mine.databinding.MergeRecentDynamicBinding
import com.lorledor.mine.viewmodel.CommonUserInfoViewModel
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel
import com.lorledor.mine_service.entity.Auth
import com.garvenix.feature.bus.LiveDataBus
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.utils.Compat

class UserHomeInfoFragment : PsnBindingFragment<FragmentUserHomeInfoBinding, UserHomeInfoViewModel>() {
    /**
     * Resolved on first access, so the parent must by then be a BaseFragment whose view model is a
     * CommonUserInfoViewModel, or the casts throw.
     */
    private val userInfoViewModelLazy = lazy<CommonUserInfoViewModel> {
        (parentFragment as BaseFragment<*>).viewModel as CommonUserInfoViewModel
    }

    val userInfoViewModel: CommonUserInfoViewModel
        get() = userInfoViewModelLazy.value

    /**
     * Holds the five auth statuses built from the user info; the AUTH_WHAT event changes them in
     * place.
     */
    val authState = ObservableField<Auth>()
    val markState = ObservableField<Mark>()
    /**
     * Expects each clicked view's tag to be a route string; clicks are ignored while isLoading is
     * set, which initEvents ties to home-page mode.
     */
    val itemClick: (View) -> Unit = { view ->
        if (!viewModel.isLoading.get()) {
            val tag = view.tag as String
            navigate(tag)
            // Opening the auth center while mark auth is 2 stores auth_info as true, which makes
            // updateAuthDot hide the dot for failed job, edu, house or car checks.
            if (tag == "http://mine/auth_center" && markState.get()?.auth == 2) {
                SPUtils.getInstance("Do Not Related To Login").put("auth_info", true)
            }
            // Every visited tag is stored as true under its own key in the same store.
            SPUtils.getInstance("Do Not Related To Login").put(tag, true)
        }
    }

    override fun applyDelegate() {}

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserHomeInfoBinding {
        return FragmentUserHomeInfoBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)
        // Exposes the fragment to the layout so bindings can reach itemClick, authState and
        // markState.
        binding.ui = this
        view.animate().alpha(1f).start()
    }

    /**
     * Hands back presses to the parent only when it is a PsnFragment; otherwise nothing happens.
     */
    override fun onBackPressed() {
        (parentFragment as? PsnFragment<*>)?.onBackPressed()
    }

    /**
     * Away from the home page with markAuth 2, an id status of 3 gives dot state 2. A job, edu,
     * house or car status of 3 gives 2 only while auth_info is not true; otherwise the state is 0.
     * For example, id 1 and job 3 with auth_info false give 2. All other cases go to setAuthDot
     * with markAuth and isHomePage.
     */
    fun updateAuthDot(isHomePage: Boolean, markAuth: Int, auth: Auth) {
        if (!isHomePage && markAuth == 2) {
            //auth id =3，或者job，edu,house,car有一个没过
            binding.tvAuthCenter.setDotState(
                when {
                    3 == auth.id -> 2
                    3 == auth.job
                        || 3 == auth.edu
                        || 3 == auth.house
                        || 3 == auth.car -> {
                        if (SPUtils.getInstance("Do Not Related To Login").getBoolean(
                                "auth_info", false
                            )) 0 else 2
                    }
                    else -> 0
                }
            )
        } else {
            binding.tvAuthCenter.setAuthDot(markAuth, isHomePage)
        }
    }

    /**
     * Hiding scrolls back to the top. Showing again re-notifies markState and recomputes the dot
     * from the stored auth, passing isLoading as the home-page flag because initEvents set the two
     * equal.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            binding.root.scrollTo(0, 0)
        } else {
            markState.notifyChange()
            authState.get()?.let { auth ->
                updateAuthDot(
                    viewModel.isLoading.get(),
                    markState.get()?.auth ?: 0, auth
                )
            }
        }
    }

    override fun initEvents() {
        // Home-page mode is read once here, and both the observer and isLoading keep this captured
        // value.
        val isHomePage = userInfoViewModel.loaded

        viewModel.isLoading.set(isHomePage)
        // Each non-null emission rewrites the bound fields; a null info leaves them as they were.
        userInfoViewModel.userInfo.observe(this, Observer { info ->
            val model = viewModel
            if (info != null) {
                val baseInfo = info.info
                if (baseInfo != null) {
                    model.nickName.set(baseInfo.name_nick)
                    model.signature.set(
                        if (baseInfo.note.isNullOrEmpty()) "Ta还没想好想说的话。" else baseInfo.note
                    )

                    // With age 25, stature 170 and a province set, the text becomes "25岁 · 170cm ·
                    // " followed by the city; a blank age makes it start with the separator.
                    var baseDescription = ""
                    if (!baseInfo.age.isNullOrBlank()) {
                        baseDescription = "${baseInfo.age}岁"
                    }

                    if (!baseInfo.stature.isNullOrEmpty()) {
                        baseDescription = "$baseDescription · ${baseInfo.stature}cm"
                    }

                    if (!baseInfo.prov.isNullOrEmpty()) {
                        baseDescription = "$baseDescription · ${baseInfo.city}"
                    }
                    model.intro.set(baseDescription)

                    // Binding Base Info
                    model.sex.set(baseInfo.voice_time ?: 0)
                    model.location.set(baseInfo.voice_url)
                }

                // Both label lists are cleared first, so a repeated emission replaces the labels
                // instead of appending to them.
                model.labels.clear()
                val baseLabel = info.baseLabel
                if (baseLabel != null) {
                    // Null or empty base labels are dropped; the rest become Labels with an empty
                    // first field.
                    model.labels.addAll(baseLabel.filter { it.isNullOrEmpty().not() }.map {
                        Label("", it!!)
                    })
                }
                model.labelList.clear()
                val label = info.label
                if (label != null) {
                    model.labelList.addAll(label)
                }
                // isLoading mirrors home-page mode here, so the add-label placeholder appears only
                // outside that mode when the list is empty.
                if (!model.isLoading.get() && model.labelList.isEmpty()) {
                    model.labelList.add(Label("", "添加标签"))//占位 没加任何标签
                }

                // Binding Label

                model.auth.set(info.auth)

                binding.isHomePage = isHomePage

                // The mark is stored even when auth is null, but authState and the dot change only
                // when auth is present.
                markState.set(info.mark)
                info.auth?.let {
                    // Keeps only the five status values, in the order id, job, edu, house, car.
                    val auth = Auth(
                        it.id.status, it.job.status, it.edu.status, it.house.status,
                        it.car.status
                    )

                    authState.set(auth)

                    updateAuthDot(isHomePage, info.mark?.auth ?: 0, auth)
                }
                // Binding Auth Info
                if (isHomePage && info.dynamic_num > 0) {
                    binding.stubRecentDynamic
                        .viewStub?.inflate()

                    val binding = binding.stubRecentDynamic.binding
                            as MergeRecentDynamicBinding
                    binding.viewModel = viewModel
                    binding.recentDynamicText.text = "生活印象 ${info.dynamic_num}"

                    val clickListener = DynamicClickListener(this@UserHomeInfoFragment, info)
                    binding.root.setOnClickListener(clickListener)

                    val dynamic = info.dynamic_list

                    // Starts as the raw list count. For a non-empty list it becomes the count of
                    // image URLs, including any extra entry, and a size of 0 hides the recycler.
                    var size = dynamic?.size ?: 0
                    if (dynamic.isNullOrEmpty().not()) {

                        val option = dynamic?.filter {
                            it.img_url.isNullOrEmpty().not()
                        }?.map {
                            it.img_url!!
                        }?.toMutableList()
                        // More than five images get one empty entry appended, so 6 URLs become 7
                        // items.
                        if (option.isNullOrEmpty().not() && option!!.size > 5) {
                            option.add("")
                        }
                        val spacing =
                            SpacingItemDecoration.SpacingBuilder().also { it.spacing = Compat.dpToPxInt(3) }
                        BindingAdapters.bindItemDecoration(binding.dynamicRecycler, SpacingItemDecoration(spacing))
                        BindingAdapters.setRecyclerItemBinders(binding.dynamicRecycler, listOf(RecentDynamicBinder(clickListener)) as List<BaseRecyclerItemBinder<Any>>)
                        BindingAdapters.bindItems(binding.dynamicRecycler, option)
                        size = option?.size ?: 0
                    }
                    binding.dynamicRecycler.visibility = if (size <= 0) View.GONE else View.VISIBLE
                }
            }
        })

        // When an auth class's simple name arrives on the bus, that item's status is set to 2; an
        // unknown name changes no status but still notifies.
        LiveDataBus.obtain<String>("AUTH_WHAT")
            .observe(this@UserHomeInfoFragment, {
                val auth = authState.get()
                when (it) {
                    com.lorledor.common.entity.Auth.Id::class.java.simpleName -> auth?.id = 2
                    com.lorledor.common.entity.Auth.Job::class.java.simpleName -> auth?.job = 2
                    com.lorledor.common.entity.Auth.Edu::class.java.simpleName -> auth?.edu = 2
                    com.lorledor.common.entity.Auth.House::class.java.simpleName -> auth?.house = 2
                    com.lorledor.common.entity.Auth.Car::class.java.simpleName -> auth?.car = 2
                }
                authState.set(auth)
                // set() with the same instance does not fire a change, so notifyChange forces
                // observers to refresh.
                authState.notifyChange()
                // Any event except the id one clears auth_info, which lets updateAuthDot show the
                // dot again for job, edu, house or car failures.
                if (it != com.lorledor.common.entity.Auth.Id::class.java.simpleName) {
                    SPUtils.getInstance("Do Not Related To Login").put("auth_info", false)
                }
            })
    }

    /**
     * The click of an auth icon: the auth's status and which auth it is (0 id, 1 job, 2 education,
     * 3 house, 4 car).
     */
    fun showAuthDialog(authType: Int, authItem: Int): () -> Unit = AuthDialogAction(this, authType, authItem)

    companion object {
        const val TAB_INDEX = 0
    }
}
