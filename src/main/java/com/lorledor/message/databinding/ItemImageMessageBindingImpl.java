/*
 * Implements the image-message item binding: fromSender decides which bottom corner of the image
 * is rounded, and the bean's thumUri is passed as a string to AppContext.loadImage. Both setters
 * only set dirty bits (0x1 for fromSender, 0x2 for bean) and request a rebind; executeBindings
 * clears the bits and reapplies the rounding, the image, or both. Bit 0x4, set through
 * invalidateAll by the constructor, makes the first pass do both.
 */
package com.lorledor.message.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import app.core.ext.view.AppContext;

import io.rong.message.ImageMessage;

public class ItemImageMessageBindingImpl extends ItemImageMessageBinding  {

    public ItemImageMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemImageMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 1 are the ones setFromSender and setBean pass to notifyPropertyChanged; any
        // other id returns false.
        if (6 == variableId) {
            setFromSender((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((ImageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromSender(java.lang.Boolean fromSender) {
        this.mFromSender = fromSender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBean(ImageMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFromSender = false;
        boolean notFromSender = false;
        float fromSenderCornerRadius = 0f;
        float notFromSenderCornerRadius = 0f;
        java.lang.Boolean fromSender = mFromSender;
        ImageMessage bean = mBean;
        android.net.Uri beanThumUri = null;
        java.lang.String beanThumUriToString = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x5 is fromSender (0x1) or full refresh (0x4). Exactly one of the two bottom radii
        // gets the dp10 size in pixels: true gives fromSenderCornerRadius dp10 and
        // notFromSenderCornerRadius 0, while false or null gives the opposite.
        if ((dirtyFlags & 0x5L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(fromSender)
            androidxDatabindingViewDataBindingSafeUnboxFromSender = ViewDataBinding.safeUnbox(fromSender);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFromSender) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            fromSenderCornerRadius = androidxDatabindingViewDataBindingSafeUnboxFromSender ? this.image.getResources().getDimension(com.lorledor.message.R.dimen.dp10) : 0f;
            // read !androidx.databinding.ViewDataBinding.safeUnbox(fromSender)
            notFromSender = !androidxDatabindingViewDataBindingSafeUnboxFromSender;
            if((dirtyFlags & 0x5L) != 0) {
                if(notFromSender) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            notFromSenderCornerRadius = notFromSender ? this.image.getResources().getDimension(com.lorledor.message.R.dimen.dp10) : 0f;
        }
        // Mask 0x6 is bean (0x2) or full refresh (0x4); a null bean or null thumUri leaves the
        // string null, and that null is what loadImage receives.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.thumUri
                    beanThumUri = bean.getThumUri();
                }


                if (beanThumUri != null) {
                    // read (bean.thumUri).toString()
                    beanThumUriToString = beanThumUri.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // top corners are always rounded; the bottom corner is rounded on the left for the sender, on the right otherwise
            Resources imageResources = this.image.getResources();
            float topLeftRadius = imageResources.getDimension(com.lorledor.message.R.dimen.dp10);
            float topRightRadius = this.image.getResources().getDimension(com.lorledor.message.R.dimen.dp10);
            GenericDraweeHierarchy hierarchy = this.image.getHierarchy();
            // Reuses the hierarchy's existing params when present, so their other settings are
            // kept; a fresh instance starts with zero radius.
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams == null) {
                roundingParams = new RoundingParams();
                roundingParams.setCornersRadius(0.0F);
            }
            // Turns off circle mode so the per-corner radii below take effect.
            roundingParams.setRoundAsCircle(false);
            // Both top radii are always dp10 and one bottom radius is dp10, so the sum is zero
            // only if dp10 resolves to zero pixels. Example, fromSender true: radii become (dp10,
            // dp10, 0, dp10) in top-left, top-right, bottom-right, bottom-left order.
            if (topLeftRadius + topRightRadius + fromSenderCornerRadius + notFromSenderCornerRadius != 0.0F) {
                roundingParams.setCornersRadii(topLeftRadius, topRightRadius, notFromSenderCornerRadius, fromSenderCornerRadius);
            } else {
                roundingParams.setCornersRadius(0.0F);
            }
            // Handing the params back is what applies the new radii to the drawee.
            this.image.getHierarchy().setRoundingParams(roundingParams);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs after the rounding step in the same pass, so a full refresh applies the corners
            // and loads the thumbnail together.
            AppContext.loadImage(this.image, beanThumUriToString, 0, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fromSender
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(fromSender) is false
        flag 4 (0x10L): safeUnbox(fromSender) is true
        flag 5 (0x20L): !safeUnbox(fromSender) is false
        flag 6 (0x40L): !safeUnbox(fromSender) is true
    flag mapping end*/
}
