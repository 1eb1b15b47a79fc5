/*
 * Concrete binding for the filter fragment. It drives two FilterProgressView sliders and five
 * included filter rows from a FilterFragment and a UserFilters object. The constructor maps 11
 * slots: 0–3 are tagged views, 4–8 are the included rows nested in slot 2, and 9–10 are views
 * found by id. Each change sets a dirty bit: 0x1–0x10 for the included rows, 0x20 for ui, 0x40 for
 * filters and 0x100 for a full invalidation. executeBindings applies fixed settings on 0x100,
 * filter values on 0x140 and listeners on 0x120, then runs each included binding.
 */
package com.lorledor.homeLib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorledor.homeLib.R;

import androidx.databinding.library.baseAdapters.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count. The five include_filter_item layouts are children of slot 2 and
        // bind into slots 4–8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"include_filter_item", "include_filter_item", "include_filter_item", "include_filter_item", "include_filter_item"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.include_filter_item, R.layout.include_filter_item, R.layout.include_filter_item, R.layout.include_filter_item, R.layout.include_filter_item});
        sViewsWithIds = new SparseIntArray();
        // The guideline and the label text are found by id in slots 9 and 10.
        sViewsWithIds.put(R.id.begin, 9);
        sViewsWithIds.put(R.id.tv_filter_label, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.lorledor.home.view.FilterProgressView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final com.lorledor.home.view.FilterProgressView mboundView3;

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the five included bindings watched through onFieldChange ids 0–4.
        // Slot order differs from parameter order: slot 7 becomes itemCar, 4 itemEdu, 6 itemHouse,
        // 5 itemIncome and 8 itemMarry.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lorledor.homeLib.databinding.IncludeFilterItemBinding) bindings[7]
            , (com.lorledor.homeLib.databinding.IncludeFilterItemBinding) bindings[4]
            , (com.lorledor.homeLib.databinding.IncludeFilterItemBinding) bindings[6]
            , (com.lorledor.homeLib.databinding.IncludeFilterItemBinding) bindings[5]
            , (com.lorledor.homeLib.databinding.IncludeFilterItemBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorledor.home.view.FilterProgressView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorledor.home.view.FilterProgressView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as contained by this one, so a rebind requested by a row
        // is routed through this binding.
        setContainedBinding(this.itemCar);
        setContainedBinding(this.itemEdu);
        setContainedBinding(this.itemHouse);
        setContainedBinding(this.itemIncome);
        setContainedBinding(this.itemMarry);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet 0x100 & 0x120 and 0x100 & 0x140 are both non-zero, so all
                // three blocks in executeBindings run.
                mDirtyFlags = 0x100L;
        }
        // Child bindings are invalidated too, so executeBindingsOn refreshes them in the same
        // pass.
        itemEdu.invalidateAll();
        itemIncome.invalidateAll();
        itemHouse.invalidateAll();
        itemCar.invalidateAll();
        itemMarry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any of the five rows still has unapplied changes.
        if (itemEdu.hasPendingBindings()) {
            return true;
        }
        if (itemIncome.hasPendingBindings()) {
            return true;
        }
        if (itemHouse.hasPendingBindings()) {
            return true;
        }
        if (itemCar.hasPendingBindings()) {
            return true;
        }
        if (itemMarry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // All three variables are accepted, so setVariable returns true for viewModel even though
        // setViewModel raises no dirty bit.
        if (BR.ui == variableId) {
            setUi((com.lorledor.home.fragment.FilterFragment) variable);
        }
        else if (BR.filters == variableId) {
            setFilters((com.lorledor.home.entity.UserFilters) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorledor.home.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.home.fragment.FilterFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // 0x20 pairs with 0x100 in the 0x120 mask, so a new ui refreshes only the two progress
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setFilters(@Nullable com.lorledor.home.entity.UserFilters Filters) {
        this.filters = Filters;
        synchronized(this) {
            // 0x40 pairs with 0x100 in the 0x140 mask, so a new filters object re-applies every
            // filter value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.filters);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.home.viewmodel.FilterViewModel viewModel) {
        // Only stores the field. No bit is set and no rebind is requested, and executeBindings
        // never reads viewModel.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to each included row so their own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemEdu.setLifecycleOwner(lifecycleOwner);
        itemIncome.setLifecycleOwner(lifecycleOwner);
        itemHouse.setLifecycleOwner(lifecycleOwner);
        itemCar.setLifecycleOwner(lifecycleOwner);
        itemMarry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–4 match the bit order in the flag map. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCar((com.lorledor.homeLib.databinding.IncludeFilterItemBinding) object, fieldId);
            case 1 :
                return onChangeItemMarry((com.lorledor.homeLib.databinding.IncludeFilterItemBinding) object, fieldId);
            case 2 :
                return onChangeItemEdu((com.lorledor.homeLib.databinding.IncludeFilterItemBinding) object, fieldId);
            case 3 :
                return onChangeItemIncome((com.lorledor.homeLib.databinding.IncludeFilterItemBinding) object, fieldId);
            case 4 :
                return onChangeItemHouse((com.lorledor.homeLib.databinding.IncludeFilterItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCar(com.lorledor.homeLib.databinding.IncludeFilterItemBinding ItemCar, int fieldId) {
        // Only an _all notification marks the row dirty. Returning true reports that this binding
        // cares about the change. No block in executeBindings tests bits 0x1–0x10; the rows are
        // refreshed by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMarry(com.lorledor.homeLib.databinding.IncludeFilterItemBinding ItemMarry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEdu(com.lorledor.homeLib.databinding.IncludeFilterItemBinding ItemEdu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIncome(com.lorledor.homeLib.databinding.IncludeFilterItemBinding ItemIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHouse(com.lorledor.homeLib.databinding.IncludeFilterItemBinding ItemHouse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter running later sets a fresh bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.home.fragment.FilterFragment ui = mUi;
        Function2<Integer, Integer, Unit> uiStatureListener = null;
        com.lorledor.home.entity.UserFilters filters = this.filters;
        Function2<Integer, Integer, Unit> uiAgeListener = null;
        int filtersVip = 0;
        java.lang.String filtersEduStr = null;
        int filtersAgeBegin = 0;
        java.lang.String filtersIncomeStr = null;
        int filtersAgeEnd = 0;
        int filtersStatureBegin = 0;
        boolean filtersVipJavaLangInteger0 = false;
        int filtersStatureEnd = 0;
        java.lang.String filtersHouseStr = null;
        java.lang.String filtersCarStr = null;
        java.lang.String filtersMarryStr = null;

        // With ui null, both listeners stay null and are still passed on, which clears any earlier
        // listener from the sliders.
        if ((dirtyFlags & 0x120L) != 0) {



                if (ui != null) {
                    // read ui.getAgeProgressListener()
                    uiAgeListener = ui.getAgeProgressListener();
                    // read ui.getStatureProgressListener()
                    uiStatureListener = ui.getStatureProgressListener();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                // With filters null, ages and statures stay 0, strings stay null and the vip flag
                // becomes false.
                if (filters != null) {
                    // read filters.getEduStr()
                    filtersEduStr = filters.getEduStr();
                    // read filters.getIncomeStr()
                    filtersIncomeStr = filters.getIncomeStr();
                    // read filters.getHouseStr()
                    filtersHouseStr = filters.getHouseStr();
                    // read filters.getCarStr()
                    filtersCarStr = filters.getCarStr();
                    // read filters.getVip()
                    filtersVip = filters.getVip();
                    // read filters.getAge_begin()
                    filtersAgeBegin = filters.getAge_begin();
                    // read filters.getAge_end()
                    filtersAgeEnd = filters.getAge_end();
                    // read filters.getStature_begin()
                    filtersStatureBegin = filters.getStature_begin();
                    // read filters.getMarryStr()
                    filtersMarryStr = filters.getMarryStr();
                    // read filters.getStature_end()
                    filtersStatureEnd = filters.getStature_end();
                }


                // read (filters.getVip()) != (0)
                filtersVipJavaLangInteger0 = (filtersVip) != (0);
        }
        // Runs only on a full invalidation. Slot 1 gets range 18–60 with value space 3, and slot 3
        // gets range 140–220 with value space 10. The row names are set here too, plus a hidden
        // divider on the marriage row.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setLabel("年龄");
            this.mboundView1.setMax(60);
            this.mboundView1.setMin(18);
            this.mboundView1.setValueSpace(3);
            this.mboundView3.setLabel("身高");
            this.mboundView3.setLabelBold(false);
            this.mboundView3.setMax(220);
            this.mboundView3.setMin(140);
            this.mboundView3.setValueSpace(10);
            this.itemEdu.setName("学历");
            this.itemIncome.setName("年收入");
            this.itemHouse.setName("房产");
            this.itemCar.setName("车辆");
            this.itemMarry.setDividerGone(Boolean.TRUE);
            this.itemMarry.setName("婚姻状况");
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Slot 1 takes the age bounds and slot 3 the stature bounds from the same filters
            // snapshot.
            this.mboundView1.setMaxValue(filtersAgeEnd);
            this.mboundView1.setMinValue(filtersAgeBegin);
            this.itemEdu.setVip(filtersVip);
            this.itemIncome.setVip(filtersVip);
            this.itemHouse.setVip(filtersVip);
            this.itemCar.setVip(filtersVip);
            this.itemMarry.setVip(filtersVip);
            // Only slot 3 is tied to vip. For example, getVip() returning 0 disables it, while
            // slot 1 is not enabled or disabled by this binding.
            this.mboundView3.setEnabled(filtersVipJavaLangInteger0);
            this.mboundView3.setMaxValue(filtersStatureEnd);
            this.mboundView3.setMinValue(filtersStatureBegin);
            this.itemEdu.setValue(filtersEduStr);
            this.itemIncome.setValue(filtersIncomeStr);
            this.itemHouse.setValue(filtersHouseStr);
            this.itemCar.setValue(filtersCarStr);
            this.itemMarry.setValue(filtersMarryStr);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Listeners come from the fragment rather than from filters, so they change only with
            // ui or a full invalidation.
            this.mboundView1.setOnProgressChangedListener(uiAgeListener);
            this.mboundView3.setOnProgressChangedListener(uiStatureListener);
        }
        // Each row binding applies its own pending changes here, after this binding has pushed
        // names, vip and values into it.
        executeBindingsOn(itemEdu);
        executeBindingsOn(itemIncome);
        executeBindingsOn(itemHouse);
        executeBindingsOn(itemCar);
        executeBindingsOn(itemMarry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCar
        flag 1 (0x2L): itemMarry
        flag 2 (0x4L): itemEdu
        flag 3 (0x8L): itemIncome
        flag 4 (0x10L): itemHouse
        flag 5 (0x20L): ui
        flag 6 (0x40L): filters
        flag 8 (0x100L): null
    flag mapping end*/
}
