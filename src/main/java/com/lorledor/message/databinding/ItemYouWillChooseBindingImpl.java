package com.lorledor.message.databinding;

import android.view.View;

import com.noober.background.view.BLTextView;
import com.lorledor.message.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemYouWillChooseBindingImpl extends ItemYouWillChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 4 to 6; slot 0 is the root and slots 1 to 3
        // (the question and its two options) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemYouWillChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemYouWillChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[3]
            , (BLTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.optionA.setTag(null);
        this.optionB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 bean, 0x2 targetSelected, 0x4 a full rebind.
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
        if (androidx.databinding.library.baseAdapters.BR.bean == variableId) {
            setBean((com.lorledor.message.im.msg.YouWillChooseMessage) variable);
        }
        else if (androidx.databinding.library.baseAdapters.BR.targetSelected == variableId) {
            setTargetSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.message.im.msg.YouWillChooseMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setTargetSelected(@Nullable java.lang.Boolean TargetSelected) {
        this.mTargetSelected = TargetSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.targetSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorledor.message.im.msg.YouWillChooseMessage bean = mBean;
        java.lang.Boolean targetSelected = mTargetSelected;
        java.lang.String beanTitle = null;
        java.lang.String beanOption_a = null;
        java.lang.String beanOption_b = null;
        java.lang.String beanSelectOpt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTargetSelected = false;
        boolean optionASelected = false;
        boolean optionBSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (bean != null) {
                    // read bean.getTitle()
                    beanTitle = bean.getTitle();
                    // read bean.getOption_a()
                    beanOption_a = bean.getOption_a();
                    // read bean.getOption_b()
                    beanOption_b = bean.getOption_b();
                    // read bean.getSelectOpt()
                    beanSelectOpt = bean.getSelectOpt();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(targetSelected)
                androidxDatabindingViewDataBindingSafeUnboxTargetSelected = targetSelected != null && targetSelected;
                // The sender's pick is marked only once the other side has chosen too.
                optionASelected = androidxDatabindingViewDataBindingSafeUnboxTargetSelected && "a".equals(beanSelectOpt);
                optionBSelected = androidxDatabindingViewDataBindingSafeUnboxTargetSelected && "b".equals(beanSelectOpt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionA, beanOption_a);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionB, beanOption_b);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.optionA.setSelected(optionASelected);
            this.optionB.setSelected(optionBSelected);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): targetSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
