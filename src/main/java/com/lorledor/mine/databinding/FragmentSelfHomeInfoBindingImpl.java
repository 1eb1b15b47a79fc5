/*
 * Implements the home-info binding by handing almost all work to six included child bindings, five
 * exposed as fields plus a private label block. Setting any of the three variables raises its own
 * bit in a shared dirty mask. Each rebind pass pushes the changed values down to the children and
 * then runs the children's own pending bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are passed to every child, so the tree behaves as one binding. Change reports
 * from five of the children arrive through onFieldChange and raise per-child bits.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import com.lorledor.mine.fragment.BaseHomeInfoFragment;
import com.lorledor.mine.viewmodel.UserHomeInfoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class FragmentSelfHomeInfoBindingImpl extends FragmentSelfHomeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the root at slot 0. Entries at the same position across the
        // three arrays belong together; for example, include_block_label goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_block_info", "include_block_introduction", "merge_user_voice_block", "include_block_label", "include_block_base", "include_block_auth"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.lorledor.mine.R.layout.include_block_info, com.lorledor.mine.R.layout.include_block_introduction, com.lorledor.mine.R.layout.merge_user_voice_block, com.lorledor.mine.R.layout.include_block_label, com.lorledor.mine.R.layout.include_block_base, com.lorledor.mine.R.layout.include_block_auth});
        // There are no id-only views, so every slot is either the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.lorledor.mine.databinding.IncludeBlockLabelBinding mboundView4;

    public FragmentSelfHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelfHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, numbered 0 to 4 in onFieldChange: voice, info, introduction, auth and
        // base blocks. The label block has no local field.
        super(bindingComponent, root, 5
            , (com.lorledor.mine.databinding.IncludeBlockAuthBinding) bindings[6]
            , (com.lorledor.mine.databinding.IncludeBlockBaseBinding) bindings[5]
            , (com.lorledor.mine.databinding.IncludeBlockInfoBinding) bindings[1]
            , (com.lorledor.mine.databinding.IncludeBlockIntroductionBinding) bindings[2]
            , (com.lorledor.mine.databinding.MergeUserVoiceBlockBinding) bindings[3]
            );
        // Registering each child as contained ties its rebinding to this parent's passes.
        setContainedBinding(this.authBlock);
        setContainedBinding(this.baseBlock);
        setContainedBinding(this.infoBlock);
        setContainedBinding(this.introductionBlock);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The label block has no public field and is reached only through this private one.
        this.mboundView4 = (com.lorledor.mine.databinding.IncludeBlockLabelBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.voiceBlock);
        setRootTag(root);
        // Sets bit 0x100 and invalidates every child before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of all three variable masks (0x120, 0x140, 0x180), so a full
                // invalidate pushes every variable to the children again.
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so each one rebinds all of its own values in the coming
        // pass.
        infoBlock.invalidateAll();
        introductionBlock.invalidateAll();
        voiceBlock.invalidateAll();
        mboundView4.invalidateAll();
        baseBlock.invalidateAll();
        authBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any child counts as pending for the parent, and the first child with
        // pending work returns early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBlock.hasPendingBindings()) {
            return true;
        }
        if (introductionBlock.hasPendingBindings()) {
            return true;
        }
        if (voiceBlock.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (baseBlock.hasPendingBindings()) {
            return true;
        }
        if (authBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isHomePage == variableId) {
            setIsHomePage((Boolean) variable);
        }
        else if (BR.ui == variableId) {
            setUi((com.lorledor.mine.fragment.BaseHomeInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.UserHomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHomePage(@Nullable Boolean IsHomePage) {
        this.mIsHomePage = IsHomePage;
        synchronized(this) {
            // Example: if only isHomePage is set, the mask is 0x20. Then 0x20 & 0x120 is nonzero
            // while the 0x140 and 0x180 tests fail, so only isHomePage is pushed again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isHomePage);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable BaseHomeInfoFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x40 matches only the 0x140 test in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserHomeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 matches only the 0x180 test in executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        infoBlock.setLifecycleOwner(lifecycleOwner);
        introductionBlock.setLifecycleOwner(lifecycleOwner);
        voiceBlock.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        baseBlock.setLifecycleOwner(lifecycleOwner);
        authBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids not listed here fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVoiceBlock((com.lorledor.mine.databinding.MergeUserVoiceBlockBinding) object, fieldId);
            case 1 :
                return onChangeBlockInfo((com.lorledor.mine.databinding.IncludeBlockInfoBinding) object, fieldId);
            case 2 :
                return onChangeBlockIntroduce((com.lorledor.mine.databinding.IncludeBlockIntroductionBinding) object, fieldId);
            case 3 :
                return onChangeBlockAuth((com.lorledor.mine.databinding.IncludeBlockAuthBinding) object, fieldId);
            case 4 :
                return onChangeBlockBase((com.lorledor.mine.databinding.IncludeBlockBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVoiceBlock(com.lorledor.mine.databinding.MergeUserVoiceBlockBinding UserVoiceBlock, int fieldId) {
        // Only a change to the whole child (BR._all) flags it; other field ids are left to the
        // child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the voice block: only BR._all raises this child's bit, here 0x2.
     */
    private boolean onChangeBlockInfo(com.lorledor.mine.databinding.IncludeBlockInfoBinding BlockInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockIntroduce(com.lorledor.mine.databinding.IncludeBlockIntroductionBinding BlockIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockAuth(com.lorledor.mine.databinding.IncludeBlockAuthBinding BlockAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all raises bit 0x10 for the base block; any other field id returns false.
     */
    private boolean onChangeBlockBase(com.lorledor.mine.databinding.IncludeBlockBaseBinding BlockBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set while the pass runs trigger
            // another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so all children receive the same value in this
        // pass.
        java.lang.Boolean isHomePage = mIsHomePage;
        com.lorledor.mine.fragment.BaseHomeInfoFragment ui = mUi;
        com.lorledor.mine.viewmodel.UserHomeInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x120L) != 0) {

            this.authBlock.setIsHomePage(isHomePage);
            this.baseBlock.setIsHomePage(isHomePage);
            this.infoBlock.setIsHomePage(isHomePage);
            this.introductionBlock.setIsHomePage(isHomePage);
            this.mboundView4.setIsHomePage(isHomePage);
            this.voiceBlock.setIsHomePage(isHomePage);
        }
        // The voice block is not in this list and never receives ui.
        if ((dirtyFlags & 0x140L) != 0) {

            this.authBlock.setUi(ui);
            this.baseBlock.setUi(ui);
            this.infoBlock.setUi(ui);
            this.introductionBlock.setUi(ui);
            this.mboundView4.setUi(ui);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.authBlock.setViewModel(viewModel);
            this.baseBlock.setViewModel(viewModel);
            this.infoBlock.setViewModel(viewModel);
            this.introductionBlock.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.voiceBlock.setViewModel(viewModel);
        }
        // Children run after the pushes above, so they bind with the values just set. They run on
        // every pass, whether or not a bit matched here.
        executeBindingsOn(infoBlock);
        executeBindingsOn(introductionBlock);
        executeBindingsOn(voiceBlock);
        executeBindingsOn(mboundView4);
        executeBindingsOn(baseBlock);
        executeBindingsOn(authBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVoiceBlock
        flag 1 (0x2L): blockInfo
        flag 2 (0x4L): blockIntroduce
        flag 3 (0x8L): blockAuth
        flag 4 (0x10L): blockBase
        flag 5 (0x20L): isHomePage
        flag 6 (0x40L): ui
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
