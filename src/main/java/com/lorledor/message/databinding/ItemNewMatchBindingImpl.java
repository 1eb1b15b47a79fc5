/*
 * Concrete binding for item_new_match that turns the list into a count label and feeds the same
 * list to the RecyclerView. setList stores the list, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. In executeBindings either bit refreshes the label and the adapter
 * items. Only bit 0x2 installs the item binder and the decoration, so those are set on a full
 * invalidation and not on every list change.
 */
package com.lorledor.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledor.message.AppResources;
import com.garvenix.feature.binding.RecyclerViewBindingKt;

import annotation.NonNull;
import annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class ItemNewMatchBindingImpl extends ItemNewMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final TextView tvCount;

    public ItemNewMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the count TextView at 1 and the RecyclerView at 2. With no
        // id map, the views are matched through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNewMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[1];
        this.tvCount.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.list is accepted; any other id returns false, telling the caller the variable
        // was not consumed.
        if (BR.list == variableId) {
            setList((List<Conversation>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setList(
            @Nullable List<Conversation> List) {
        this.mList = List;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for BR.list before scheduling the rebind, so observers see the new
        // value even if the rebind is deferred.
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setList arriving mid-bind marks bit 0x1
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Conversation> list = mList;
        // Stays 0 when the list is null, so a null list produces the same label as an empty one.
        int listSize = 0;
        java.lang.String javaLangStringTvCountAndroidExtData = null;
        java.lang.String listSizeJavaLangObjectNullListSize14 = null;
        boolean listSizeLe1 = false;

        // flag 0x1L: list, 0x2L: initial binding, 0x4L/0x8L: which text branch is used
        if ((dirtyFlags & 0x3L) != 0) {
            if (list != null) {
                // read list.size
                listSize = list.size();
            }

            // read list.size <= 1
            listSizeLe1 = (listSize) <= (1);
            // Repeats the enclosing test, so exactly one of the local bits 0x8 or 0x4 gets set,
            // and 0x4 means the count text must be built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (listSizeLe1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The concatenated text is built only for sizes above 1. For example, a list of 3 gives
        // "3个新匹配".
        if ((dirtyFlags & 0x4L) != 0) {
            // read (list.size()) + "个新匹配"
            listSizeJavaLangObjectNullListSize14 = (listSize) + ("个新匹配");
        }
        // Sizes 0 and 1, and a null list, take the fixed "暂无新匹配"; larger sizes use the string
        // built just above.
        if ((dirtyFlags & 0x3L) != 0) {
            // read list.size <= 1 ? "暂无新匹配" : ((list.size()) + "个新匹配")
            javaLangStringTvCountAndroidExtData = listSizeLe1 ? "暂无新匹配" : listSizeJavaLangObjectNullListSize14;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, javaLangStringTvCountAndroidExtData);
            // The list reference itself, possibly null, is handed on as the adapter's items.
            RecyclerViewBindingKt.setItems(this.recyclerView, list);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The item binder is named by a class-name string and applied only on the
            // invalidateAll pass; a setList call alone leaves it in place.
            RecyclerViewBindingKt.setItemBinder(this.recyclerView, "com.lorledor.message.ui.binders.NewMatchItemBinder");
            // Five zero arguments are followed by dp14, which is read from the RecyclerView's
            // resources on this same one-time pass.
            RecyclerViewBindingKt.setItemDecoration(this.recyclerView, 0, 0, 0, 0, 0, this.recyclerView.getResources().getDimension(AppResources.dimen.dp14));
        }
    }
}
