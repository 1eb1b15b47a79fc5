/*
 * Binds fragment_community. Its only live binding is a click handler on an ImageView, which runs a
 * login check and the fragment's publish action. Setting ui sets dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the fragment in a reused PublishAction and hands it to
 * BindingAdapters.setOnClick. The view model is only stored, because no binding reads it.
 */
package com.lorledor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorledor.login_service.ILoginService;

import app.im.BindingAdapters;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    /**
     * Lists views that have ids but no expressions, with their slots in the bindings array: tab at
     * 2 and viewPager at 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.community.R.id.tab, 2);
        sViewsWithIds.put(com.lorledor.community.R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    public PublishAction mUiPublishAndroidViewViewOnClickListener;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root, 1 is the clickable ImageView, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the full-refresh bit 0x4, which the
                // click block's mask 0x5 includes.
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
        // Id 16 selects setUi and id 19 selects setViewModel. Any other id is reported as not
        // belonging to this layout.
        if (16 == variableId) {
            setUi((com.lorledor.community.ui.fragment.CommunityFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.lorledor.community.ui.viewmodel.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.lorledor.community.ui.fragment.CommunityFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 is enough for the click block, whose mask 0x5 also covers the initial 0x4
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorledor.community.ui.viewmodel.CommunityViewModel ViewModel) {
        // Only stores the view model and requests no rebind, because executeBindings never reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.community.ui.fragment.CommunityFragment ui = mUi;
        PublishAction uiPublishAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null ui leaves the listener null, so setOnClick receives null. Otherwise one
                // PublishAction is created on first use and then reused, and setValue only swaps
                // the fragment it holds before returning the same object.
                if (ui != null) {
                    // read (Ui::publish)
                    uiPublishAndroidViewViewOnClickListener = (((mUiPublishAndroidViewViewOnClickListener == null) ? (mUiPublishAndroidViewViewOnClickListener = new PublishAction()) : mUiPublishAndroidViewViewOnClickListener).setValue(ui));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same mask as the block above, so the click handler is reapplied exactly when ui
            // changes or on a full pass.
            BindingAdapters.setOnClick(this.mboundView1, uiPublishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PublishAction implements Function0 {
        /**
         * Holds the fragment that the click acts on. It is replaced on each binding pass that has
         * ui set.
         */
        public com.lorledor.community.ui.fragment.CommunityFragment value;
        /**
         * Returns null for a null fragment, so binding code can pass the result straight through
         * as the listener.
         */
        public PublishAction setValue(com.lorledor.community.ui.fragment.CommunityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public java.lang.Object invoke() {
            // Throws NullPointerException if the stored fragment is null when the click arrives.
            Objects.requireNonNull(value);
            // Calls value.publish() first, then passes its result, the fragment and true to
            // checkLogin.
            ILoginService.checkLogin(value, true, value.publish());
        return null;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
