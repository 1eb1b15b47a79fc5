/*
 * Binds two nullable inputs, fromSender and duration, onto a single TextView that shows a voice
 * message. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits, then reapplies only the parts that each bit
 * affects. fromSender drives the background colour and corner values, and duration drives the
 * formatted text. Every read and write of mDirtyFlags happens under the instance lock, so setters
 * and a bind pass on different threads do not lose bits.
 */
package com.lorledor.message.databinding;

import android.view.View;

import com.lorledor.message.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVoiceMessageBindingImpl extends ItemVoiceMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id, because the only bound view is
        // the root TextView in bindings[0].
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a fromSender change, 0x2 a duration change and 0x4 a full invalidation. The
     * starting value of -1 has every bit set until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemVoiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot, which the private constructor then casts to the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVoiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvContent.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last schedules the first full bind, so the view is filled in even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks used by executeBindings, so a full
                // invalidation refreshes background, corners and text together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the lone 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves every field untouched and returns false. A value of the
        // wrong type for a known id fails its cast with ClassCastException.
        if (androidx.databinding.library.baseAdapters.BR.fromSender == variableId) {
            setFromSender((java.lang.Boolean) variable);
        }
        else if (androidx.databinding.library.baseAdapters.BR.duration == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromSender(@Nullable java.lang.Boolean FromSender) {
        this.mFromSender = FromSender;
        synchronized(this) {
            // OR-ing the bit in, rather than assigning it, keeps bits set by other setters that
            // have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.fromSender);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable java.lang.Integer Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            // On its own, bit 0x2 matches only the 0x6 mask, so the next pass updates the text and
            // leaves background and corners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.duration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields; its local field count
        // is zero.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the shared flags inside the lock means a setter that runs while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromSender = mFromSender;
        java.lang.String tvContentJavaLangStringR0StringVoiceTextDuration = null;
        java.lang.Integer duration = mDuration;
        float tvContentTvContentResourcesGetDimensionIfFromSenderDp20Dp5 = 0f;
        int colorFromResoourceTvContentRTvContentId1 = 0;
        float tvContentTvContentResourcesGetDimensionIfFromSenderDp205 = 0f;
        boolean ifFromSender = false;
        boolean ifFromSender1 = false;

        // Mask 0x5 matches a fromSender change or a full invalidation. A null fromSender unboxes
        // to false, so it is styled exactly like false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read fromSender
            ifFromSender = androidx.databinding.ViewDataBinding.safeUnbox(fromSender);
        if((dirtyFlags & 0x5L) != 0) {
            if(ifFromSender) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
                // read ${if(fromSender,default=`dp20`,default1=`dp5`)}
                tvContentTvContentResourcesGetDimensionIfFromSenderDp20Dp5 = ifFromSender ? tvContent.getResources().getDimension(R.dimen.dp20) : tvContent.getResources().getDimension(R.dimen.dp5);
                // Example: fromSender true gives gray_f5f5f5 with the second and third corner
                // values dp20 and dp5. false or null gives white with dp5 and dp20, so those two
                // corners always swap between the two cases.
                colorFromResoourceTvContentRTvContentId1 = androidx.databinding.ViewDataBinding.getColorFromResource(tvContent, ifFromSender ? R.color.gray_f5f5f5 : R.color.white);
            // read !${fromSender}
            ifFromSender1 = !ifFromSender;
        if((dirtyFlags & 0x5L) != 0) {
            if(ifFromSender1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // read ${if((!fromSender),default=`dp20`,default1=`dp5`)}
                tvContentTvContentResourcesGetDimensionIfFromSenderDp205 = ifFromSender1 ? tvContent.getResources().getDimension(R.dimen.dp20) : tvContent.getResources().getDimension(R.dimen.dp5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 matches a duration change or a full invalidation. duration is passed as the
            // single format argument of voice_text, so a null duration is passed through as null
            // rather than skipped.
            tvContentJavaLangStringR0StringVoiceTextDuration = tvContent.getResources().getString(R.string.voice_text, duration);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only when fromSender changed or on a full rebind, so a change to duration
            // alone leaves the background and corners as last set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContent, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResoourceTvContentRTvContentId1));
            // corner radii: the first two depend on the sender, the last two are fixed
            com.garvenix.feature.utils.Compat.setRoundBg(this.tvContent, 0, tvContentTvContentResourcesGetDimensionIfFromSenderDp20Dp5, tvContentTvContentResourcesGetDimensionIfFromSenderDp205, tvContent.getResources().getDimension(R.dimen.dp20), tvContent.getResources().getDimension(R.dimen.dp20));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is written under the same 0x6 mask that built it, so when neither bit is
            // set the old text stays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentJavaLangStringR0StringVoiceTextDuration);
        }
    }
}
