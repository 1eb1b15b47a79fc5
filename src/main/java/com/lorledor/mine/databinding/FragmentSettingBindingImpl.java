/*
 * Keeps the setting screen's views in step with a SettingViewModel. The cache-size text follows an
 * observable string, and the version row and the five setting rows receive click callbacks read
 * from the model. A new model arrives through setViewModel, and a text change arrives through the
 * listener that updateRegistration attaches to the cache-size field. Both end in bits set in
 * mDirtyFlags and a requested rebind. executeBindings later takes those bits and pushes only the
 * groups they cover, so the text can refresh without rebinding the click handlers.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.mine.viewmodel.SettingViewModel;

import app.im.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView versionText;

    public FragmentSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the cache-size field. Array order is not
        // field order: settingText1 comes from index 6 and settingText2 from index 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cacheSizeText = (TextView) bindings[5];
        this.cacheSizeText.setTag(null);
        this.versionText = (TextView) bindings[7];
        this.versionText.setTag(null);
        this.settingText1.setTag(null);
        this.settingText2.setTag(null);
        this.settingText3.setTag(null);
        this.settingText4.setTag(null);
        this.settingText5.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view later, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone is enough, because both masks
                // tested in executeBindings, 0x7 and 0x6, contain it, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id leaves the state unchanged and returns false.
        if (19 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel= ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(ObservableField<String> ViewModelCacheSize, int fieldId) {
        // Only a whole-value notification, field id 0, marks bit 0x1; any other field id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change that lands while the
            // bindings run sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        String viewModelCacheSizeGet = null;
        Function0<Unit> viewModelOnClearCache = null;
        Function1<View, Unit> viewModelViewClick = null;
        Function0<Unit> viewModelVersionClick = null;
        ObservableField<String> viewModelCacheSize = null;
        SettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a cache-size change alone leaves dirtyFlags at 0x1. Then 0x1 & 0x6 is
                // 0, so the click callbacks are skipped, while 0x1 & 0x7 still refreshes the text.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClearCache
                        viewModelOnClearCache = viewModel.getOnClearCache();
                        // read viewModel.viewClick
                        viewModelViewClick = viewModel.get_viewsClick();
                        // read viewModel.versionClick
                        viewModelVersionClick = viewModel.getOnLogout();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Slot 0 is re-registered on every text pass so the listener follows the model's
                // current ObservableField; with a null model it gets null, and the text below is
                // set to null.
                updateRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.cacheSizeText, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                BindingAdapters.setOnClick(versionText, viewModelVersionClick);
                BindingAdapters.setClickAction(settingText1, viewModelViewClick, false);
                BindingAdapters.setClickAction(settingText2, viewModelViewClick, false);
                BindingAdapters.setOnClick(settingText3, viewModelOnClearCache);
                BindingAdapters.setClickAction(settingText4, viewModelViewClick, false);
                BindingAdapters.setClickAction(settingText5, viewModelViewClick, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
