/*
 * Implements the daily sign dialog binding by recording changed inputs as bits in a dirty-flag
 * word. setBean and invalidateAll set bits and request a rebind. executeBindings later copies and
 * clears the word under the object lock and runs only the blocks whose bits are set. Continuous
 * days, the sign list and today's status are reapplied on every bean change. The list's item
 * binder and decoration are applied only on the pass after invalidateAll.
 */
package com.lorledor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

import com.lorledor.mine.R;

public class DialogDailySignBindingImpl extends DialogDailySignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6 of the bindings
        // array; mapBindings fills slots 0 to 3 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDailySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each mapped view, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDailySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags used during mapping from the views that carried them.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvContinuousDays.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the null-bean defaults together with the one-time
        // list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with bit 1
                // alone; both blocks still run, because 0x2 & 0x3 is nonzero.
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
        // Any id other than BR.bean returns false to tell the caller the variable is not handled
        // here; a value that is not a DailySign fails the cast.
        if (BR.bean == variableId) {
            setBean((com.lorledor.mine.entity.DailySign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.DailySign Bean) {
        // The field is set before the flag so that the pass started by requestRebind reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvSignInText = null;
        java.lang.String tvContinuousDaysText = null;
        boolean beanSigninTodayEquals1 = false;
        int beanContinuousDay = 0;
        int beanSigninToday = 0;
        java.util.List<com.lorledor.mine.entity.SignList> beanList = null;
        com.lorledor.mine.entity.DailySign bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep 0 and null: the days text is formatted with 0,
                // the list is null, and signin_today 0 gives the second button literal with the
                // button disabled.
                if (bean != null) {
                    // read bean.continuous_day
                    beanContinuousDay = bean.getContinuous_day();
                    // read bean.list
                    beanList = bean.getList();
                    // read bean.signin_today
                    beanSigninToday = bean.getSignin_today();
                }


                // read @string/continuous_sign_day formatted with bean.continuous_day
                tvContinuousDaysText = tvContinuousDays.getResources().getString(R.string.continuous_sign_day, beanContinuousDay);
            // read bean.signin_today == 1
            beanSigninTodayEquals1 = (beanSigninToday) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSigninTodayEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.signin_today == 1 ? 立即签到 : 已签到
                tvSignInText = ((beanSigninTodayEquals1) ? "立即签到" : "已签到");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a bean change (bit 0) or after invalidateAll (bit 1). Flags of 0x1, for
            // example, run this block but skip the one below, since 0x1 & 0x2 is 0.
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItems(this.recyclerView, beanList);
            com.garvenix.feature.binding.ViewBindingKtKt.fromHtml(this.tvContinuousDays, tvContinuousDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, tvSignInText);
            this.tvSignIn.setEnabled(beanSigninTodayEquals1);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll, so the item binder class name and the decoration
            // built from dp24 and dp18 are set once, not on each bean change.
            com.garvenix.feature.binding.RecyclerViewBindingKt.bindItemBinder(this.recyclerView, "com.lorledor.mine.binders.DailySignItemBinder");
            com.garvenix.feature.binding.RecyclerViewBindingKt.setItemDecoration(this.recyclerView, 0.0f, 0.0f, 0.0f, 0.0f, this.recyclerView.getResources().getDimension(com.lorledor.mine.R.dimen.dp24), this.recyclerView.getResources().getDimension(com.lorledor.mine.R.dimen.dp18));
        }
    }
    // bit 0: bean changed, bit 1: one-time bindings pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
