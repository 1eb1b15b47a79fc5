/*
 * Data-binding adapters for a ViewPager2. itemBinders registers each binder on the pager's
 * BaseBinderAdapter, and creates and installs one if the pager holds another kind. items hands the
 * list either to a page-per-item adapter or to that binder adapter. The item class for each binder
 * is read from its generic superclass.
 */
package app.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.im.BindingAdapters
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.garvenix.feature.refresh.BaseRecyclerItemBinder
import com.garvenix.feature.ui.adapter.BaseViewPagerAdapter
import java.lang.reflect.ParameterizedType

object RecyclerBindingAdapters {
    @JvmStatic
    @BindingAdapter("itemBinders")
    fun <T> setItemBinders(pager: ViewPager2, binders: List<BaseRecyclerItemBinder<T>>) {
        // With no binders, the pager's adapter is left as it is.
        if (binders.isEmpty()) return

        val adapter: BaseBinderAdapter = if (pager.adapter is BaseBinderAdapter) {
            pager.adapter as BaseBinderAdapter
        } else {
            BaseBinderAdapter().also {
                pager.adapter = it
            }
        }

        binders.forEach { binder ->
            val itemBinderType = binder::class.java
            // Requires the binder class to extend a parameterized superclass directly, otherwise
            // this cast throws. A binder whose type arguments resolve to null is skipped.
            val genericSuperclass = itemBinderType.genericSuperclass
            (genericSuperclass as ParameterizedType).actualTypeArguments.let { arguments ->
                BindingAdapters.resolveBinderType(arguments)?.let { itemCls ->
                    // register the binder for its generic item type through the adapter's addItemBinder
                    val method = BaseBinderAdapter::class.java.getDeclaredMethod(
                        "addItemBinder",
                        Class::class.java,
                        BaseItemBinder::class.java,
                        DiffUtil.ItemCallback::class.java
                    )
                    // addItemBinder is reached by reflection and made accessible. It is then given
                    // the item class, the binder, and the binder's typeToken as its diff callback.
                    method.isAccessible = true
                    method.invoke(adapter, itemCls, binder, binder.typeToken)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("items")
    fun setItems(pager: ViewPager2, items: Collection<Any>) {
        // A page-per-item pager takes the items; with none it shows its empty page.
        (pager.adapter as? BaseViewPagerAdapter<Any>)?.let { adapter ->
            adapter.setItems(if (items.isEmpty()) listOfNotNull(adapter.getEmptyData()) else items)
            // Returning here keeps a page-per-item adapter from being swapped out below.
            return
        }
        // Any other adapter, or none, is replaced by a new BaseBinderAdapter, which holds no
        // binders until itemBinders registers them.
        val adapter: BaseBinderAdapter = if (pager.adapter is BaseBinderAdapter) {
            pager.adapter as BaseBinderAdapter
        } else {
            BaseBinderAdapter().also {
                pager.adapter = it
            }
        }
        // setList replaces the adapter's current data with these items.
        adapter.setList(items)
    }
}
