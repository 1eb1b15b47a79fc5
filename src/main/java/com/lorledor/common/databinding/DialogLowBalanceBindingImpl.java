/*
 * Binds the low-balance dialog layout to three string and flag variables: a shortfall string
 * (still), a balance string and a fromMessage flag. It first maps the layout's views into a
 * seven-slot array, then recomputes two texts and an icon in executeBindings. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock and updates only the views whose inputs changed. A
 * full rebind (bit 3, set by invalidateAll) also reapplies the root background, which depends on
 * no variable.
 */
package com.lorledor.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.common.R;
import com.garvenix.feature.utils.Compat;

public class DialogLowBalanceBindingImpl extends DialogLowBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get fixed slots 4 to 6, after the root at slot
     * 0 and the tagged views at slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_btn_recharge, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3; receives the drawable chosen from fromMessage.
     */
    @NonNull
    private final android.widget.ImageView ivIcon;

    public DialogLowBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-slot array from view tags and the id table, so 7
        // must cover the highest slot used, which is 6; the private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLowBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because no variable here is observable; this is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapBindings, so they are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Sets bit 3 so the first executeBindings fills every view and applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending per-variable bits can be dropped, because
                // bit 3 alone matches every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false so a generic caller can tell this layout lacks that
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (androidx.databinding.library.baseAdapters.BR.still == variableId) {
            setStill((String) variable);
        }
        else if (androidx.databinding.library.baseAdapters.BR.balance == variableId) {
            setBalance((String) variable);
        }
        else if (androidx.databinding.library.baseAdapters.BR.fromMessage == variableId) {
            setFromMessage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStill(@Nullable String Still) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new value; a pass already past its snapshot leaves the bit for the next one.
        this.still = Still;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.still);
        super.requestRebind();
    }
    @Override
    public void setBalance(@Nullable String Balance) {
        this.balance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.balance);
        super.requestRebind();
    }
    @Override
    public void setFromMessage(@Nullable Boolean FromMessage) {
        this.fromMessage = FromMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.fromMessage);
        super.requestRebind();
    }

    /**
     * No observable field was registered, so no field change can create work.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a setter running during binding sets a fresh
        // bit for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stillValue = still;
        boolean fromMessageBoolean = false;
        java.lang.String balanceValue = balance;
        java.lang.Boolean fromMessageValue = fromMessage;
        java.lang.String primaryTextValue = null;
        java.lang.String tipsText = null;
        Drawable iconDrawable = null;
        java.lang.String balancePrefix = null;

        // Any of bits 0 to 3: the balance part is rebuilt even when only still or fromMessage
        // changed, because the primary text joins all three. A null balance concatenates as the
        // text null, and a null fromMessage unboxes to false.
        if ((dirtyFlags & 0xfL) != 0) {
                // "Balance: " followed by the balance
                java.lang.String balanceText = ("\u4f59\u989d\uff1a") + (balanceValue);
                // read fromMessage
                fromMessageBoolean = ViewDataBinding.safeUnbox(fromMessageValue);
            // Bits 2 or 3 (fromMessage or a full rebind); the bits from 0x10 to 0x80 only record
            // in the local copy which branch was taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(fromMessageBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x100 marks fromMessage as false and is tested below to decide whether the shortfall
            // text must be built.
            if((dirtyFlags & 0xfL) != 0) {
                if(fromMessageBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Appends a fixed separator after the balance text; the closing ")" is added when
                // the primary text is assembled.
                balancePrefix = (balanceText) + ("\uff08");
            if ((dirtyFlags & 0xcL) != 0) {
                // video unlock tip when opened from a message, invite tip otherwise
                tipsText = (fromMessageBoolean) ? ("\u770b\u89c6\u9891\u514d\u8d39\u89e3\u9501\u804a\u5929") : ("\u9080\u8bf7\u597d\u53cb\uff0c\u514d\u8d39\u5f97100K\u5e01");
                // Icon and tips depend only on fromMessage, so they are recomputed only for bits 2
                // or 3, and a change to balance or still leaves them untouched.
                iconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), (fromMessageBoolean) ? (R.drawable.ic_ad_video) : (R.drawable.ic_coin));
            }
        }
        java.lang.String stillText = null;
        // Built only in the fromMessage-false case, since the true branch shows the cost_per_msg
        // string instead and never reads stillText.
        if ((dirtyFlags & 0x100L) != 0) {
                // "Still short" followed by the missing amount
                stillText = ("\u8fd8\u5dee") + (stillValue);
        }
        // Example: with balance 50, still 30 and fromMessage false, the result is the balance
        // text, the separator, the shortfall text for 30 and ")". With fromMessage true, the
        // cost_per_msg resource takes the shortfall's place.
        if ((dirtyFlags & 0xfL) != 0) {
                primaryTextValue = (balancePrefix) + ((fromMessageBoolean) ? (primaryText.getResources().getString(R.string.cost_per_msg)) : (stillText)) + (")");
        }
        // Depends on no variable, so it runs only on a full rebind; Compat.setRoundBg gets the
        // dp20 dimension as its second and third values and zero for the first and last two.
        if ((dirtyFlags & 0x8L) != 0) {
            Compat.setRoundBg(this.rootLayout, 0, this.rootLayout.getResources().getDimension(R.dimen.dp20), this.rootLayout.getResources().getDimension(R.dimen.dp20), 0f, 0f);
        }
        // The same 0xc mask as the computation above, so iconDrawable and tipsText are never
        // applied while still unset.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            TextViewBindingAdapter.setText(this.secondaryText, tipsText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
        }
    }
    // dirty flag
    // bits 0-2: still, balance, fromMessage; bit 3: full rebind; higher bits: branches taken on fromMessage
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
