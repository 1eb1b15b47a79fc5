/*
 * Binds one RecommendX into a recommendation row through a two-bit mask: setBean sets 0x1 and
 * invalidateAll sets 0x2. executeBindings reads the nickname, avatar URL and description once per
 * pass and then writes them when either bit is set. The rounded background on the layer image is
 * applied only on a full invalidate. Nothing inside the bean is observed, so edits to it show only
 * after setBean or invalidateAll.
 */
package com.lorledor.homeLib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ext.view.AppContext;
import com.lorledor.homeLib.R;

public class RecyclerItemRecommendBindingImpl extends RecyclerItemRecommendBinding  {

    /**
     * Only the like animation needs an id slot (5); slots 1 to 4 are tagged views whose tags the
     * constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieLike, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public RecyclerItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RecyclerItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.layerView.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and is also covered by the bean mask 0x3, so the
                // first pass after construction sets both the background and the bean views.
                mDirtyFlags = 0x2L;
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
        // Id 1 matches notifyPropertyChanged(1) in setBean. Any other id is ignored and returns
        // false, and a value of another type throws ClassCastException.
        if (1 == variableId) {
            setBean((com.lorledor.home.entity.RecommendX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.home.entity.RecommendX Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x3, so a new bean refreshes the avatar and texts but not
            // the layer background.
            mDirtyFlags |= 0x1L;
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
            // Snapshots and clears the mask under the lock, so a setBean that runs during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameNick = null;
        java.lang.String beanImgUrlHead = null;
        java.lang.String beanDescribe = null;
        com.lorledor.home.entity.RecommendX bean = mBean;

        // With a null bean the three strings stay null and are still written below, which leaves
        // both texts empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read com.lorledor.home.entity.RecommendX.name_nick
                    beanNameNick = bean.getName_nick();
                    // read com.lorledor.home.entity.RecommendX.img_url_head
                    beanImgUrlHead = bean.getImg_url_head();
                    // read com.lorledor.home.entity.RecommendX.describe
                    beanDescribe = bean.getDescribe();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The corner radius comes from R.dimen.dp30 in the layer view's resources and does not
            // depend on the bean.
            com.garvenix.feature.utils.Compat.setRoundBg(this.layerView, 0, this.layerView.getResources().getDimension(R.dimen.dp30));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a setBean(x) after the first pass gives mask 0x1, which matches 0x3
            // here but not the 0x2 check above.
            AppContext.loadImage(this.avatarView, beanImgUrlHead, 0, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, beanNameNick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
