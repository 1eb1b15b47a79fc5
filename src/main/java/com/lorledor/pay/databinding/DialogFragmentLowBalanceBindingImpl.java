/*
 * Implements the low balance dialog binding. The constructor maps seven views, four through
 * binding tags (indices 0 to 3) and three through the ids in sViewsWithIds (indices 4 to 6), and
 * passes them to the base. Each setter stores its variable, raises its own dirty bit and requests
 * a rebind. executeBindings then recomputes and applies only the outputs whose masks intersect the
 * snapshot. Bit 0x10 marks a full refresh and drives the constant-resource work: the corner
 * background, the list spacing and the agreement text.
 */
package com.lorledor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorledor.pay.R;

import androidx.databinding.library.baseAdapters.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentLowBalanceBindingImpl extends DialogFragmentLowBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into the slots given here, after the
        // four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView tvAgreement;

    public DialogFragmentLowBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 root, 1 tvTip, 2 rvMenu, 3 tvAgreement, 4 ivClose, 5 tvTitle and 6
        // tvButton, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLowBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[3];
        this.tvAgreement.setTag(null);
        // Only tagged views have their tags cleared. ivClose, tvButton and tvTitle were found by
        // id and are left alone.
        this.rvMenu.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone intersects every mask in executeBindings (0x10, 0x11, 0x12 and 0x1c),
                // so the first pass binds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its setter through a cast, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false.
        if (BR.itemBinder == variableId) {
            setItemBinder((com.lorledor.pay.ui.binder.LowBalanceBinder) variable);
        }
        else if (BR.ui == variableId) {
            setUi((com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment) variable);
        }
        else if (BR.still == variableId) {
            setStill((java.lang.String) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.lorledor.pay.ui.binder.LowBalanceBinder ItemBinder) {
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }
    @Override
    public void setUi(@Nullable com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment Ui) {
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }
    @Override
    public void setStill(@Nullable java.lang.String Still) {
        this.mStill = Still;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.still);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.balance);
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
            // Clearing under the lock lets a concurrent setter's bit survive for the next pass.
            mDirtyFlags = 0;
        }
        com.lorledor.pay.ui.binder.LowBalanceBinder itemBinder = mItemBinder;
        com.lorledor.pay.ui.fragment.RechargeMenuDialogFragment ui = mUi;
        java.lang.String still = mStill;
        java.lang.String balance = mBalance;
        float rvMenuResourcesGetResourcesGetResourcesDimensionRvMenuResources11 = 0f;
        android.content.res.Resources rvMenuResourcesGetResources = null;
        float rootResourcesDimensionDp20 = 0f;
        java.util.ArrayList agreementLinkStrings = null;
        java.lang.String binderTvTipAndroidStringStillBalanceTvTip = null;

        // Mask 0x12 re-reads the links when ui changes or on a full refresh. With a null ui the
        // list stays null and is still passed to setLinkText.
        if ((dirtyFlags & 0x12L) != 0) {



                if (ui != null) {
                    // read ui.getAgreementLinks()
                    agreementLinkStrings = ui.getAgreementLinks();
                }
        }
        // Mask 0x1c joins still, balance and full refresh. For example, balance 10 and still 5
        // give 余额：10（还差5）, and a null value appears as the text null.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read (((("余额：") + (balance)) + ("（还差")) + (still)) + ("）")
                binderTvTipAndroidStringStillBalanceTvTip = (((("余额：") + (balance)) + ("（还差")) + (still)) + ("）");
        }
        // Dimensions depend on no variable, so they are read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

                // read root.getResources().getDimension(R.dimen.dp20)
                rootResourcesDimensionDp20 = this.root.getResources().getDimension(R.dimen.dp20);
            // read rvMenu.getResources()
            rvMenuResourcesGetResources = rvMenu.getResources();
            // read rvMenu.getResources().getDimension(R.dimen.dp11)
            rvMenuResourcesGetResourcesGetResourcesDimensionRvMenuResources11 = rvMenuResourcesGetResources.getDimension(R.dimen.dp11);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // dp20 goes into the second and third radius arguments, and the remaining two are 0.
            com.garvenix.feature.utils.Compat.setRoundBg(this.root, 0, rootResourcesDimensionDp20, rootResourcesDimensionDp20, 0, 0);
            // dp11 is passed twice, once from a fresh lookup and once from the cached value, as
            // the last two spacing arguments; the first four are 0.
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItemDecoration(this.rvMenu, 0f, 0f, 0f, 0f, rvMenuResourcesGetResources.getDimension(R.dimen.dp11), rvMenuResourcesGetResourcesGetResourcesDimensionRvMenuResources11);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The template wraps the agreement title in {0} markers and the privacy title in {1}
            // markers, and the app name string is inserted each time this runs. The colour comes
            // from R.color.link_color.
            com.garvenix.feature.utils.LinkTextUtils.setLinkText(this.tvAgreement, getColorFromResource(this.tvAgreement, R.color.link_color), agreementLinkStrings, ("点击即同意{0}《"+this.tvAgreement.getResources().getString(R.string.psn_app_name)+" 用户协议》{0}和{1}《隐私政策》{1}"));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Mask 0x11 sets the list binder when itemBinder changes or on a full refresh, even
            // when the binder is null.
            com.garvenix.feature.binding.RecyclerViewBindingKt.setBinder(this.rvMenu, itemBinder);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied under the same mask used to build the text, so the text is never set from a
            // stale null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, binderTvTipAndroidStringStillBalanceTvTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinder
        flag 1 (0x2L): ui
        flag 2 (0x4L): still
        flag 3 (0x8L): balance
        flag 4 (0x10L): null
    flag mapping end*/
}
