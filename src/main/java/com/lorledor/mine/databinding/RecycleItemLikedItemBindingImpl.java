/*
 * Fills a liked-item row: the bean's description and nickname go to two text views, and the
 * visible flag splits the row into two groups. The spacer and head receive the flag's negation,
 * while the description and nickname receive the flag itself. Bits in dirtyFlags record what
 * changed (0x1 visible, 0x2 bean, 0x4 full refresh). executeBindings applies only the blocks whose
 * mask overlaps those bits, and the full-refresh bit is part of every mask.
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

public class RecycleItemLikedItemBindingImpl extends RecycleItemLikedItemBinding {

    /**
     * Maps the photo's view id to slot 5, so mapBindings fills that slot by id; unlike the other
     * views, the photo's tag is left as it is below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View spacer;

    static {
        sViewsWithIds.put(R.id.iv_photo, 5);
    }

    /**
     * Six slots: 0 root, 1 nickname, 2 description, 3 spacer, 4 head, 5 photo.
     */
    public RecycleItemLikedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6,
               null, sViewsWithIds));
    }
    private RecycleItemLikedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer = (android.view.View) bindings[3];
        this.spacer.setTag(null);
        this.head.setTag(null);
        this.desc.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Id 20 matches setVisible's notification and id 1 matches setBean's; any other id is
        // rejected with false.
        if (20 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.lorledor.mine.entity.LikedListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // value.
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.LikedListItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the bits in one locked step keeps a setter's bit that arrives
            // during binding for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String beanDes = null;
        // ViewDataBinding.safeUnbox turns a null Boolean into false, so a flag that was never set
        // reads as false.
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        com.lorledor.mine.entity.LikedListItem Bean = mBean;
        java.lang.String beanName_nick = null;
        boolean visibleNot = false;

        // Mask 0x5 is visible plus full refresh. Example: visible null gives false here, so the
        // spacer and head receive true while the description and nickname receive false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(visible)
                visibleNot = !androidxDatabindingViewDataBindingSafeUnboxVisible;
        }
        // Mask 0x6 is bean plus full refresh; a null bean leaves both strings null, and the text
        // views are then set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Bean != null) {
                    // read bean.des
                    beanDes = Bean.getDes();
                    // read bean.name_nick
                    beanName_nick = Bean.getName_nick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.garvenix.feature.utils.Compat.visible(this.spacer, visibleNot);
            com.garvenix.feature.utils.Compat.visible(this.head, visibleNot);
            com.garvenix.feature.utils.Compat.visible(this.desc, androidxDatabindingViewDataBindingSafeUnboxVisible);
            com.garvenix.feature.utils.Compat.visible(this.nickName, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        // These backgrounds use the dp30 dimension and depend on no variable, so they run only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garvenix.feature.utils.Compat.setRoundBg(this.spacer, 0, this.spacer.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
            com.garvenix.feature.utils.Compat.setRoundBg(this.head, 0, this.head.getResources().getDimension(com.lorledor.mine.R.dimen.dp30));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, beanDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, beanName_nick);
        }
    }
}
