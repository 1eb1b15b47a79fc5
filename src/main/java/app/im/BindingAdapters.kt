package app.im

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.refresh.GridBinderAdapter
import app.ui.refresh2.EmptyViewModelHolder
import app.ui.refresh2.RefreshEmptyView
import app.ui.refresh2.SpacingItemDecoration
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.binding.onClick
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The binding adapters the list, empty-view and toolbar bindings call.
 */
object BindingAdapters {

    /** The emoji panel's code points, in panel order. */
    val emojiIds: List<Int> get() = app.im.core.EmojiCategory.emojis.map { it.code }

    /** The emoji panel's emoji with their pictures, in panel order. */
    val emojiItems: List<app.im.core.EmojiCategory.Emoji> get() = app.im.core.EmojiCategory.emojis

    /** Debounced click through the feature click helper; a null action leaves the view as it is. */
    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        view.onClick(action)
    }

    /** Debounced click that hands the view on (the mine bindings' view model onClick). */
    @JvmStatic
    fun setClickAction(view: View, action: ((View) -> Unit)?, disableDebounce: Boolean) {
        view.onClick(action, false, disableDebounce)
    }

    @JvmStatic
    fun applyTextBuilder(view: TextView, builder: ((TextView) -> Unit)?) {
        builder?.invoke(view)
    }

    /** The first type argument that is a class and not a binding: the item type a binder binds. */
    @JvmStatic
    fun resolveBinderType(arguments: Array<Type>): Class<*>? =
        arguments.firstOrNull { it is Class<*> && !ViewDataBinding::class.java.isAssignableFrom(it) } as Class<*>?
            ?: (arguments.firstOrNull { it is ParameterizedType } as ParameterizedType?)?.rawType as Class<*>?

    /** Registers each binder on the list's BaseBinderAdapter under the item type it binds. */
    @JvmStatic
    fun setRecyclerItemBinders(recyclerView: RecyclerView, binders: List<BaseRecyclerItemBinder<Any>>) {
        val adapter = recyclerView.adapter as? BaseBinderAdapter
            ?: GridBinderAdapter(ArrayList()).also { recyclerView.adapter = it }
        binders.forEach { binder ->
            // the first parameterized superclass: a binder may extend another binder (LabelBinder)
            var superclass = binder::class.java.genericSuperclass
            while (superclass is Class<*>) superclass = superclass.genericSuperclass
            val type = superclass as? ParameterizedType ?: return@forEach
            resolveBinderType(type.actualTypeArguments)?.let {
                adapter.addItemBinder(it as Class<Any>, binder, binder.typeToken)
            }
        }
    }

    @JvmStatic
    fun bindItemDecoration(recyclerView: RecyclerView, decoration: SpacingItemDecoration?) {
        // The last decoration set replaces the earlier one instead of stacking.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is SpacingItemDecoration) recyclerView.removeItemDecorationAt(i)
        }
        decoration?.let { recyclerView.addItemDecoration(it) }
    }

    /** A list with a divider line between rows; a list without a layout gets a linear one. */
    @JvmStatic
    fun setDivider(recyclerView: RecyclerView, divider: Drawable?, vertical: Boolean) {
        val orientation = if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, orientation).apply { divider?.let { setDrawable(it) } })
    }

    /** Tags in rows of four (a list without a layout gets the grid) with the spacing decoration. */
    @JvmStatic
    fun setFlowConfig(recyclerView: RecyclerView, decoration: SpacingItemDecoration?) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        bindItemDecoration(recyclerView, decoration)
    }

    /** Shows the items in the list's adapter; its list changes follow through the adapter. */
    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, items: Collection<*>?) {
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as? BaseQuickAdapter<Any, *>)?.setList(items?.let { ArrayList<Any>(it as Collection<Any>) })
    }

    /**
     * The level of an image view's level-list image: the info panel's auth icons (mine) take
     * their item's status, 0 none, 1 passed, 2 checking, 3 failed.
     */
    @JvmStatic
    fun imageViewRes(view: View, level: Int) {
        (view as? android.widget.ImageView)?.setImageLevel(level)
    }

    /**
     * The mark badge of an info panel entry (mine): shown on the own page while the entry's mark
     * level is non-zero, hidden on another user's home.
     */
    @JvmStatic
    fun textViewTextLevel(view: TextView, level: Int, isHomePage: Boolean) {
        view.visibility = if (!isHomePage && level != 0) View.VISIBLE else View.GONE
    }

    /** Another user's home shows the info texts in bold. */
    @JvmStatic
    fun textViewIsCoolFont(view: View, cool: Boolean) {
        (view as? TextView)?.typeface = if (cool) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
    }
}

/** The default empty/error view of a refresh list. */
fun Context.emptyViewHolder(): EmptyViewModelHolder = RefreshEmptyView(this)

fun Context.linearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)
