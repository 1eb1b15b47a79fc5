/*
 * Binds one liked-list section. From the LikedList bean it sets the root's top padding, the year
 * mark's visibility flag, the RecyclerView items and the date text, and it separately applies item
 * binders and a spacing decoration to the same RecyclerView. Each setter ORs its own bit into
 * dirtyFlags (0x1 item binders, 0x2 bean, 0x4 decoration), and 0x8 stands for a full refresh.
 * executeBindings runs a block only when its mask, that variable's bit plus 0x8, overlaps the
 * pending bits, so changing one variable leaves the other variables' views alone.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.R;

public class RecycleItemLikedListBindingImpl extends RecycleItemLikedListBinding {

    /**
     * Puts the "all" text view into slot 4 by its id; it is bound to no variable, and its tag is
     * not cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View yearMark;

    static {
        sViewsWithIds.put(R.id.tv_all, 4);
    }

    /**
     * Five slots: 0 root, 1 date text, 2 RecyclerView, 3 year mark, 4 the "all" text.
     */
    public RecycleItemLikedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5,
               null, sViewsWithIds));
    }
    private RecycleItemLikedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yearMark = (android.view.View) bindings[3];
        this.yearMark.setTag(null);
        this.recyclerView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 1 and 10 match the notifications sent by setItemBinder, setBean and
        // setItemDecoration; any other id returns false.
        if (9 == variableId) {
            setItemBinder((java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.mine.entity.LikedListItem>>) variable);
        }
        else if (1 == variableId) {
            setBean((com.lorledor.mine.entity.LikedList) variable);
        }
        else if (10 == variableId) {
            setItemDecoration((app.ui.refresh2.SpacingItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.mine.entity.LikedListItem>> ItemBinder) {
        this.itemBinders = ItemBinder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.LikedList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable app.ui.refresh2.SpacingItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.garvenix.feature.refresh.BaseRecyclerItemBinder<com.lorledor.mine.entity.LikedListItem>> itemBinder = itemBinders;
        boolean beanSameYear = false;
        java.lang.CharSequence beanDateFormat = null;
        com.lorledor.mine.entity.LikedList Bean = mBean;
        app.ui.refresh2.SpacingItemDecoration itemDecoration = this.itemDecoration;
        float beanSameYearRootLayoutResourcesGetDimensionDp30 = 0;
        int beanMark_year = 0;
        boolean beanMark_yearInt0VisibilityVISIBLEVisibilityGONE = false;
        java.util.ArrayList<com.lorledor.mine.entity.LikedListItem> beanList = null;

        // Mask 0xa is bean plus full refresh. A null bean leaves sameYear false, mark_year 0, and
        // both the list and the date null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Bean != null) {
                    // read bean.sameYear
                    beanSameYear = Bean.getSameYear();
                    // read bean.dateFormat
                    beanDateFormat = Bean.getDateFormat();
                    // read bean.mark_year
                    beanMark_year = Bean.getMark_year();
                    // read bean.list
                    beanList = Bean.getList();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(beanSameYear) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.sameYear ? 0 : dp30
                beanSameYearRootLayoutResourcesGetDimensionDp30 = ((beanSameYear) ? (0.0F) : (rootLayout.getResources().getDimension(com.lorledor.mine.R.dimen.dp30)));


                // read bean.mark_year == 0
                beanMark_yearInt0VisibilityVISIBLEVisibilityGONE = (beanMark_year) == (0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, beanSameYearRootLayoutResourcesGetDimensionDp30);
            com.garvenix.feature.utils.Compat.visible(this.yearMark, beanMark_yearInt0VisibilityVISIBLEVisibilityGONE);
            // The items come from the bean's list, which is null whenever the bean is null.
            app.im.BindingAdapters.bindItems(this.recyclerView, beanList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, beanDateFormat);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null binder list is swapped for an empty one, so clearing the variable passes an
            // empty list rather than null.
            com.garvenix.feature.binding.ListBindingKt.bindItemBinders(this.recyclerView, itemBinder != null ? itemBinder : java.util.Collections.emptyList());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when the decoration changed or on a full refresh, and passes null through
            // when no decoration was set.
            app.im.BindingAdapters.bindItemDecoration(this.recyclerView, itemDecoration);
        }
    }
}
