/*
 * Binds one Photo onto a gallery cell: its image URL goes to the image view, and a status of 0
 * sets the flag passed to Compat.visible for the mask text. Setters record changes as bits in
 * dirtyFlags (0x1 for the bean, 0x2 for a full refresh) and request a rebind. executeBindings then
 * takes and clears those bits and updates only the views they cover.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecycleItemGalleryBindingImpl extends RecycleItemGalleryBinding {

    /**
     * Pending-update bits, read and written only while synchronized on this; the constructor
     * replaces the starting value with 0x2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView maskText;

    public RecycleItemGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4,
               null, null));
    }
    /**
     * Slot 0 is the root and slots 1 to 3 are the views cast below; a slot holding a different
     * view type makes its cast throw.
     */
    private RecycleItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.photo.setTag("photo");
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskText = (android.widget.TextView) bindings[2];
        this.maskText.setTag("mask");
        this.head.setTag("head");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Only id 1, the id setBean reports, is accepted; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setBean((com.lorledor.common.entity.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.common.entity.Photo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter that runs mid-pass keeps its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanImgUrl = null;
        boolean mask = false;
        com.lorledor.common.entity.Photo Bean = mBean;
        int beanStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the URL null and status 0, so mask becomes true; a status of
                // 2 would give false.
                if (Bean != null) {
                    // read bean.img_url
                    beanImgUrl = Bean.getImg_url();
                    // read bean.status
                    beanStatus = Bean.getStatus();
                }


                // read bean.status == 0
                mask = (beanStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.photo.setImageURI(beanImgUrl);
            com.garvenix.feature.utils.Compat.visible(this.maskText, mask);
        }
        // Only invalidateAll sets 0x2, so setBean alone never redraws these rounded backgrounds.
        if ((dirtyFlags & 0x2L) != 0) {

            com.garvenix.feature.utils.Compat.setRoundBg(this.maskText, 0, this.maskText.getResources().getDimension(com.lorledor.mine.R.dimen.dp10));
            com.garvenix.feature.utils.Compat.setRoundBg(this.head, 0, this.head.getResources().getDimension(com.lorledor.mine.R.dimen.dp5));
        }
    }
}
