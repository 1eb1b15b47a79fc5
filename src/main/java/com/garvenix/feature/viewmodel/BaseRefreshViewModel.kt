/*
 * Drives a paged list: pull-to-refresh asks the subclass's requestPage for page 1, and load-more
 * asks for the page counter plus one, both through one shared RequestCallback. On success the
 * callback replaces or appends items, advances the counter only when a later page returns rows,
 * and sets loadStatus for the refresh layout. On failure it sets a failed status, then checks
 * connectivity, a host lookup and a one-shot ping on a background thread, posting -2 or -1 on
 * errorEvent. onCreate gathers the subclass's row binders into binders and starts the first
 * refresh when autoRefresh is set.
 */
package com.garvenix.feature.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ObserverWrappingLiveData
import app.ui.callback.LoadCallback
import app.ui.callback.PageCounter
import app.ui.refresh2.SpacingItemDecoration
import com.garvenix.feature.binding.LoadStatus
import com.garvenix.feature.model.BaseModel
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Read once when the file loads; the non-null assertion throws if the property is absent. It ends
 * each shell command and joins output lines.
 */
private val LINE_SEP: String = System.getProperty("line.separator")!!

/**
 * T is the row type held in items. Subclasses supply requestPage and collectBinders, and must
 * report every request through the callback they are given, since only that callback updates
 * items, the counter and loadStatus.
 */
abstract class BaseRefreshViewModel<T, M : BaseModel> : BaseViewModel<M>() {

    companion object {
        /**
         * The host looked up and the address pinged after a failed page; runs and tests set the
         * properties to point them at this machine.
         */
        var probeHost: String = System.getProperty("signal.probe.host", "www.baidu.com")
        /**
         * Both are read on every failure, so a change takes effect at the next failed page; an
         * empty value falls back to the literals written inside onFailed.
         */
        var probeAddress: String = System.getProperty("signal.probe.address", "223.5.5.5")
    }

    /**
     * Observable, so bound adapters see each clear and addAll; here only onLoaded writes to it.
     */
    val items = ObservableArrayList<T>()

    //自动刷新（进入界面的时候刷新一次
    var autoRefresh = false

    /**
     * Holds the last page that loaded. Example: after pages 1 and 2 load, page is 2 and
     * loadNextPage asks for 3; if page 3 comes back empty, page stays 2.
     */
    val pageIndicator by lazy { PageCounter() }

    val refreshEnabled = ObservableBoolean(true)
    val loadMoreEnabled = ObservableBoolean(true)

    /**
     * Cleared by the first pull-to-refresh, not by the automatic refresh in onCreate.
     */
    var initialLoad = true
    /**
     * Always requests page 1 through the shared callback, whose onLoaded then replaces items
     * instead of appending.
     */
    fun refresh(
        autoRefresh: Boolean = false
    ) {
        requestPage(1, requestCallback)
    }

    val refreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener {
        refresh(autoRefresh)
        initialLoad = false
    }
    /**
     * The counter moves only when the requested page comes back non-empty, so a failed or empty
     * page is asked for again with the same number next time.
     */
    fun loadNextPage() {
        requestPage(pageIndicator.page + 1, requestCallback)
    }
    val loadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
        loadNextPage()
    }

    /**
     * ObservableField.set does not notify when the value is unchanged, so a repeated status, such
     * as two FINISH_LOAD_FAILED in a row, is pushed with notifyChange to let the view finish
     * again.
     */
    private fun setLoadStatus(status: LoadStatus) {
        val same = loadStatus.get() == status
        loadStatus.set(status)
        if (same) {
            loadStatus.notifyChange()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binders go into a set first, so an instance added twice by collectBinders is appended
        // only once.
        val binders = mutableSetOf<BaseRecyclerItemBinder<out T>>()
        collectBinders(binders)
        binders.forEach {
            // Appending to the list inside the LiveData does not emit a new value to its
            // observers.
            this.binders.value?.add(it)
        }
        // autoRefresh is read when the coroutine runs, not when it is launched.
        viewModelScope.launch(Dispatchers.Main) {
            if (autoRefresh) {
                refresh()
            }
        }
    }

    /**
     * The default block adds nothing; overriding it configures list spacing.
     */
    open fun decorationBuilder(): SpacingItemDecoration.SpacingBuilder.() -> Unit = {

    }

    /**
     * Implementations must call onLoaded or onFailed with the same page number, since the callback
     * picks replace or append by checking page == 1.
     */
    abstract fun requestPage(page: Int, callback: LoadCallback<List<T>>)

    abstract fun collectBinders(binders: MutableSet<BaseRecyclerItemBinder<out T>>)

    /**
     * Starts null and is written only through setLoadStatus.
     */
    val loadStatus = ObservableField<LoadStatus>()

    val errorEvent = ObserverWrappingLiveData<Int>();

    /**
     * When false, a list left empty after a load turns load-more off until rows return.
     */
    var loadMoreOnEmpty = true

    /**
     * Records that onLoaded itself turned load-more off, so it turns it back on only in that case
     * and leaves other changes to loadMoreEnabled alone.
     */
    private var loadMoreDisabledOnEmpty = false

    private val requestCallback = RequestCallback()

    /**
     * Given an empty list at construction so value is non-null when onCreate appends to it.
     */
    val binders = MutableLiveData<MutableList<BaseRecyclerItemBinder<out T>>>().apply {
        value = ArrayList()
    }

    /**
     * Inner so it can write the outer view model's items, counter and status.
     */
    inner class RequestCallback : LoadCallback<List<T>> {
        override fun onLoaded(page: Int, data: List<T>) {
            val list = data as Collection<T>
            // Page 1 replaces the whole list and resets the counter, even when data is empty.
            if (page == 1) {
                this@BaseRefreshViewModel.items.clear()
                this@BaseRefreshViewModel.items.addAll(list)
                pageIndicator.page = 1
                setLoadStatus(LoadStatus.FINISH_REFRESH_SUCCESS)
            } else {
                // An empty later page marks the end: the counter stays where it is and the view is
                // told there is no more.
                if (list.isNotEmpty()) {
                    pageIndicator.page = pageIndicator.page + 1
                    this@BaseRefreshViewModel.items.addAll(list)
                    setLoadStatus(LoadStatus.FINISH_LOAD_SUCCESS)
                } else {
                    setLoadStatus(LoadStatus.FINISH_LOAD_NO_MORE)
                }
            }
            // This runs after either branch. An empty list emits 0 on errorEvent. loadMoreEnabled
            // is switched off here and switched back on once the list holds items again.
            if (this@BaseRefreshViewModel.items.isEmpty()) {
                errorEvent.setValue(0)

                if (!loadMoreOnEmpty) {
                    loadMoreEnabled.set(false)
                    loadMoreDisabledOnEmpty = true
                }
            } else if (loadMoreDisabledOnEmpty) {
                loadMoreEnabled.set(true)
                loadMoreDisabledOnEmpty = false
            }
        }

        /**
         * The status is set at once on the calling thread; the checks after it run on a new thread
         * because the lookup and ping block.
         */
        override fun onFailed(page: Int) {
            if (page == 1) {
                setLoadStatus(LoadStatus.FINISH_REFRESH_FAILED)
            } else {
                setLoadStatus(LoadStatus.FINISH_LOAD_FAILED)
            }
            // -2: no network connection, -1: connected but the network is not reachable
            thread {
                val manager =
                    Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (manager?.activeNetworkInfo?.isConnected != true) {
                    errorEvent.postValue(-2)
                } else {
                    val ip = probeHost
                    var reachable = false
                    try {
                        // Counts as reachable only when getByName returns; UnknownHostException
                        // leaves reachable false and falls through to the ping.
                        reachable = InetAddress.getByName(if (TextUtils.isEmpty(ip)) "www.baidu.com" else ip) != null
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                    }
                    if (!reachable) {
                        //检测ping 223.5.5.5
                        val ip: String? = probeAddress
                        // The ping is written to a shell as input, followed by exit, so waitFor
                        // returns the shell's exit status, which is that of ping as the last
                        // command run.
                        val command =
                            String.format("ping -c 1 %s", if (TextUtils.isEmpty(ip)) "223.5.5.5" else ip)
                        var ret = -1
                        var process: Process? = null
                        var os: DataOutputStream? = null
                        var successResult: BufferedReader? = null
                        var errorResult: BufferedReader? = null
                        try {
                            process = Runtime.getRuntime().exec("sh")
                            os = DataOutputStream(process!!.getOutputStream())
                            os.write(command.toByteArray())
                            os.writeBytes(LINE_SEP)
                            os.flush()
                            os.writeBytes("exit" + LINE_SEP)
                            os.flush()
                            ret = process!!.waitFor()
                            val successMsg = StringBuilder()
                            val errorMsg = StringBuilder()
                            successResult = BufferedReader(InputStreamReader(process!!.getInputStream(), "UTF-8"))
                            errorResult = BufferedReader(InputStreamReader(process!!.getErrorStream(), "UTF-8"))
                            var line = successResult.readLine()
                            if (line != null) {
                                successMsg.append(line)
                                while (true) {
                                    line = successResult.readLine() ?: break
                                    successMsg.append(LINE_SEP)
                                    successMsg.append(line)
                                }
                            }
                            line = errorResult.readLine()
                            if (line != null) {
                                errorMsg.append(line)
                                while (true) {
                                    line = errorResult.readLine() ?: break
                                    errorMsg.append(LINE_SEP)
                                    errorMsg.append(line)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            if (os != null) {
                                try {
                                    os.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }

                            }
                            if (successResult != null) {
                                try {
                                    successResult.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (errorResult != null) {
                                try {
                                    errorResult.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            if (process != null) {
                                process!!.destroy()
                            }
                        }
                        // ping -c 1 exits with 0 only when a reply arrives; a timeout gives a
                        // non-zero status and leads to posting -1 below.
                        reachable = ret == 0
                    }
                    if (!reachable) {
                        errorEvent.postValue(-1)
                    }
                }
            }
        }
    }

}
