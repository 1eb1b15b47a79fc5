/*
 * Keeps the chat switch and the view model's chat flag in step in both directions. setViewModel
 * sets bit 0x2, a change of the observable flag sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings clears these bits and pushes the checked state and the listeners to
 * the switch. When the user toggles the switch, chatEnableListener copies the new state into the
 * observable, which then returns as bit 0x1 and a setChecked to the same value.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lorledor.mine.viewmodel.NotificationViewModel;

import com.lorledor.mine.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    /**
     * Slot 2 goes to tv_chat_message, found by id; it has no expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_chat_message, 2);
    }
    public final ConstraintLayout mboundView0;

    // writes the switch state back into viewModel.chatEnable
    public InverseBindingListener chatEnableListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch and the current model each time, so the write goes to whichever
            // model is set now; nothing is written when the model or its observable is null.
            boolean chatSwitchIsChecked = chatSwitch.isChecked();
            NotificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChatEnable = viewModel.getChatMessageEnabled();
                if (viewModelChatEnable != null) {
                    viewModelChatEnable.set(chatSwitchIsChecked);
                }
            }
        }
    };

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the chat flag.
        super(bindingComponent, root, 1
            , (SwitchCompat) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chatSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x7 and 0x6, so a full invalidate re-reads the flag and
                // reinstalls the listeners.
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
        if (19 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read the flag from the new model, move the registration onto
            // its observable and reinstall the switch listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatEnable(ObservableBoolean ViewModelChatEnable, int fieldId) {
        // Only fieldId 0 marks 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChatEnableGet = false;
        ObservableBoolean viewModelChatEnable = null;
        NotificationViewModel viewModel = mViewModel;
        CompoundButton.OnCheckedChangeListener viewModelChatMessageListener = null;

        // Any bit re-reads the flag. A flag change (0x1) runs this block, but 0x1 & 0x6 is zero,
        // so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                viewModelChatEnable = (viewModel != null) ? viewModel.getChatMessageEnabled() : null;
                updateRegistration(0, viewModelChatEnable);


                if (viewModelChatEnable != null) {
                    viewModelChatEnableGet = viewModelChatEnable.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    // The model's own checked-change listener, re-read only on a new model or a
                    // full invalidate.
                    viewModelChatMessageListener = (viewModel != null) ? viewModel.getChatMessageChanged() : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, so the write-back from
            // chatEnableListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.chatSwitch, viewModelChatEnableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Installs one checked-change listener that calls the model's listener, which may be
            // null, and then chatEnableListener.
            CompoundButtonBindingAdapter.setListeners(this.chatSwitch, viewModelChatMessageListener, chatEnableListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
