/*
 * Binds one Exam to an item row. The title and both option texts come from the Exam getters, and
 * each option's selected state follows the observable returned by isOptionASelected. setBean and a
 * change of that observable each set their own dirty bit, and executeBindings reads the bits to
 * decide which views to refresh. The observable is registered as local field 0 so onFieldChange
 * hears its changes, and dirtyFlags is shared between these callers under a lock on this binding.
 */
package com.lorledor.lib_test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.lib_test.R;
import com.lorledor.lib_test.entity.Exam;

import androidx.databinding.library.baseAdapters.BR;

public class ItemExamBindingImpl extends ItemExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_pre is mapped by id (slot 4); the root, title and both options in slots 0 to 3
        // are found by their tags.
        sViewsWithIds.put(R.id.tv_pre, 4);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, matching the local field id 0 used by updateRegistration.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionA.setTag(null);
        this.optionB.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the observable changed, 0x2 a new bean and 0x4 a full
            // invalidation.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.bean == variableId) {
            setBean((Exam) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable Exam Bean) {
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isOptionASelected observable; no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsOptionASelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsOptionASelected(androidx.databinding.ObservableField<java.lang.String> BeanIsOptionASelected, int fieldId) {
        // Only the whole-object change id sets 0x1 and reports that a rebind is needed; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanOptionB = null;
        boolean beanIsOptionASelected1 = false;
        java.lang.String beanTitle = null;
        com.lorledor.lib_test.entity.Exam bean = mBean;
        java.lang.String beanOptionA = null;
        androidx.databinding.ObservableField<java.lang.String> beanIsOptionASelected = null;
        java.lang.String beanIsOptionASelectedGet = null;
        boolean beanIsOptionBSelected = false;

        // Mask 0x7 means the selection state is recomputed for any dirty bit, including a bare
        // observable change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.isOptionASelected()
                    beanIsOptionASelected = bean.isOptionASelected();
                }
                // Runs even when the observable is null, so the listener moves to the current
                // bean's observable whenever the bean changes.
                updateRegistration(0, beanIsOptionASelected);


                // A null bean or null observable leaves the value null, so both equals checks give
                // false and neither option is selected. For example, "a" selects optionA only, "b"
                // selects optionB only, and any other value selects neither.
                if (beanIsOptionASelected != null) {
                    // read bean.isOptionASelected().get()
                    beanIsOptionASelectedGet = beanIsOptionASelected.get();
                }


                // read ("a").equals(bean.isOptionASelected().get())
                beanIsOptionASelected1 = ("a").equals(beanIsOptionASelectedGet);
                // read ("b").equals(bean.isOptionASelected().get())
                beanIsOptionBSelected = ("b").equals(beanIsOptionASelectedGet);
        }
        // Mask 0x6 skips the texts when only 0x1 is set, because 0x1 & 0x6 is 0. An observable
        // change alone therefore refreshes only the two selected states.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.getTitle()
                    beanTitle = bean.getTitle();
                    // read bean.getOption_a()
                    beanOptionA = bean.getOption_a();
                    // read bean.getOption_b()
                    beanOptionB = bean.getOption_b();
                }
        }

        // With a null bean the three texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionA, beanOptionA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionB, beanOptionB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
        // The selected flags are written on every dirty pass because any bit can change them.
        if ((dirtyFlags & 0x7L) != 0) {

            this.optionA.setSelected(beanIsOptionASelected1);
            this.optionB.setSelected(beanIsOptionBSelected);
        }
    }
}
