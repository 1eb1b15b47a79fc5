/*
 * Supplies ViewPager2 with one fragment per entry of an observable list: an entry that is a
 * RefreshEmptyViewModel gets the empty-state fragment, and any other entry gets the fragment from
 * createItemFragment. The add, remove, notify and set methods each change the list and then send
 * the matching adapter notification. Each new fragment is attached to this adapter and binds its
 * item in a coroutine once its lifecycle reaches CREATED (empty page) or STARTED (other pages).
 * Later binds with payloads reach the existing fragment through onBindViewHolder, which finds it
 * by tag.
 */
package com.garvenix.feature.ui.adapter

import com.garvenix.feature.ui.ability.IPagerItem
import android.annotation.SuppressLint
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvenix.feature.ui.fragment.EmptyListFragment
import com.garvenix.feature.viewmodel.RefreshEmptyViewModel
import androidx.viewpager2.adapter.FragmentViewHolder

abstract class BaseViewPagerAdapter<T>(
    val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val items = ObservableArrayList<T>()
    /**
     * Must be set through setEmptyData before an empty-state page is created, because
     * createFragment dereferences it with !!.
     */
    private var emptyData: RefreshEmptyViewModel? = null

    fun getEmptyData() = emptyData
    open fun createEmptyFragment() = EmptyListFragment()

    /**
     * Relies on FragmentStateAdapter tagging each added fragment "f" plus its item id, so position
     * 2 with default ids looks up "f2" and an empty page looks up "f-1".
     */
    fun findFragmentByPosition(position: Int) =
        fragmentManager.findFragmentByTag("f${getItemId(position)}")

    fun getItem(position: Int) = items.getOrNull(position)
    fun indexOfItem(item: T) = items.indexOf(item)

    /**
     * The entry is found by equals and replaced with the passed instance, so an updated copy equal
     * to the old one takes its place; an item not in the list is ignored.
     */
    fun notifyItem(item: T, payload: Any? = null) {
        val index = indexOfItem(item)
        if (index >= 0 && items.size > index) {
            items[index] = item
            notifyItemChanged(index, payload)
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // A fragment that is missing or not an IPagerItem yields null and the rebind is skipped;
        // otherwise the item and payloads go through bindItem.
        kotlin.runCatching {
            findFragmentByPosition(position) as IPagerItem<T>?
        }.getOrNull()?.let {
            it.bindItem(
                position,
                getItem(position)!!,
                payloads
            )
        }
    }

    fun removeItem(position: Int) {
        if (position >= 0 && items.size > position) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes the first equal entry, the same one indexOf found, so the notified index matches the
     * removed one.
     */
    fun removeItem(item: T) {
        val index = indexOfItem(item)
        if (index >= 0 && items.size > index) {
            items.remove(item)
            notifyItemRemoved(index)
        }
    }

    /**
     * Defaults to appending; an index outside 0..size throws from the list.
     */
    fun addItem(item: T, index: Int = items.size) {
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun setEmptyData(emptyData: RefreshEmptyViewModel) {
        this.emptyData = emptyData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: Collection<T>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    // The empty-state page always uses the fixed id -1
    override fun getItemId(position: Int) =
        if (getItem(position) is RefreshEmptyViewModel) -1L else super.getItemId(position)

    /**
     * The empty page binds emptyData instead of its own list entry and does so at CREATED, while
     * item pages bind the entry at their position.
     */
    override fun createFragment(position: Int): Fragment {
        return if (getItem(position) is RefreshEmptyViewModel) {
            createEmptyFragment().also { fragment ->
                fragment.attachAdapter(this as BaseViewPagerAdapter<RefreshEmptyViewModel>)
                fragment.lifecycleScope.launchWhenCreated {
                    fragment.bindItem(
                        position,
                        emptyData!!,
                        null
                    )
                }
            }
        } else {
            (createItemFragment(position).also {
                it.attachAdapter(this)
            }.apply {
                // a page binds its item once its view is there (STARTED comes after the view)
                (this as LifecycleOwner).lifecycleScope.launchWhenStarted {
                    bindItem(
                        position,
                        getItem(position)!!,
                        null
                    )
                }
            }) as Fragment
        }
    }

    /**
     * The returned object must also be a Fragment, since createFragment casts it to LifecycleOwner
     * and Fragment.
     */
    abstract fun createItemFragment(position: Int): IPagerItem<T>

    /**
     * Only the ids of current positions are contained; id -1 never is, so the empty page's
     * fragment and saved state are not kept when the data changes.
     */
    override fun containsItem(itemId: Long) = itemId in 0 until itemCount

    /**
     * 创建适配器
     *
     * @constructor
     *
     * @param fragmentActivity activity
     */
    constructor(fragmentActivity: FragmentActivity) : this(
        fragmentActivity.supportFragmentManager,
        fragmentActivity.lifecycle
    )

    /**
     * A pager inside a fragment uses that fragment's child manager and lifecycle.
     */
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)
}
