/*
 * Pushes a DialogState's seven observable values onto the dialog layout's four text views and its
 * button group, and sets the root background when everything is invalidated. Observable changes
 * and setViewModel only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the observables whose bits are set,
 * re-registers listeners on them, and writes only the affected views. Bits 0x1 to 0x40 belong to
 * the seven observables in slot order, 0x80 to the view model and 0x100 to a full invalidation,
 * while 0x200 and 0x400 exist only inside one executeBindings call.
 */
package com.lorledor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvenix.feature.utils.Compat;

import com.lorledor.common.R;
import app.dialog.DialogState;

public class CommonLayoutDialogBindingImpl extends CommonLayoutDialogBinding  {

    /**
     * The two dividers are found by id in slots 6 and 7, since no tag marks them, and
     * executeBindings never writes to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_horizontal, 6);
        sViewsWithIds.put(R.id.divider_vertical, 7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x100, which
     * every mask in executeBindings includes, so the first pass writes every bound view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonLayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, cancelText at 1, confirmText at 2, titleText at 3,
        // messageText at 4, buttonGroup at 5 and the two dividers at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CommonLayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching updateRegistration slots 0 to 6 and
        // the seven cases in onFieldChange; the order of this argument list decides which slot
        // becomes which field.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonGroup.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 19 is the id this layout uses for its DialogState; any other id leaves the binding
        // untouched and returns false.
        if (19 == variableId) {
            setViewModel((DialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogState ViewModel) {
        // Bit 0x80 is in every observable's mask, so a new view model makes executeBindings
        // re-read all seven observables and move each listener from the old model's fields to the
        // new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 confirm text color, 1
        // single-button flag, 2 cancel text color, 3 confirm text, 4 message, 5 title, 6 cancel
        // text. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightBtnColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSingleBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeftBtnColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRightBtnString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLeftBtnString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnColor(androidx.databinding.ObservableInt ViewModelRightBtnColor, int fieldId) {
        // Only fieldId 0, the id a whole-value change of an observable carries, marks the slot
        // dirty; any other property id returns false and schedules nothing. The six handlers below
        // follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleBtn(androidx.databinding.ObservableBoolean ViewModelSingleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtnColor(androidx.databinding.ObservableInt ViewModelLeftBtnColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnString(androidx.databinding.ObservableField<java.lang.String> ViewModelRightBtnString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBtnString(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftBtnString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogState viewModel = mViewModel;
        ObservableInt viewModelRightBtnColor = null;
        ObservableBoolean viewModelSingleBtn = null;
        ObservableInt viewModelLeftBtnColor = null;
        ObservableField<String> viewModelRightBtnString = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelLeftBtnString = null;
        int viewModelRightBtnColorGet = 0;
        boolean viewModelVisibleInverse = false;
        int viewModelLeftBtnColorGet = 0;
        String viewModelRightBtnStringGet = null;
        String viewModelContentGet = null;
        boolean viewModelContentNotNull = false;
        boolean contentVisible = false;
        String viewModelTitleGet = null;
        String viewModelLeftBtnStringGet = null;

        // 0x1ff covers all nine external bits; when none is set, every read is skipped and every
        // write below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the slot bit 0x1 plus 0x80 (new view model) plus 0x100 (invalidation). Each
            // block below uses the same pattern with its own slot bit, e.g. 0x1a0 for the title's
            // 0x20.
            if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.rightBtnColor
                        if (viewModel != null) {
                            viewModelRightBtnColor = viewModel.getConfirmTextColor();
                        }
                        // Registering even when the observable is null lets the binding drop its
                        // listener on the previous model's field.
                        updateRegistration(0, viewModelRightBtnColor);


                if (viewModelRightBtnColor != null) {
                    // read viewModel.rightBtnColor.get()
                    viewModelRightBtnColorGet = viewModelRightBtnColor.get();
                }
            }
            // With no view model or no singleBtn, the flag stays false and is then inverted, so
            // the button group is passed true.
            if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel.singleBtn
                        if (viewModel != null) {
                            viewModelSingleBtn = viewModel.getSingleBtn();
                        }
                        updateRegistration(1, viewModelSingleBtn);


                if (viewModelSingleBtn != null) {
                    // read viewModel.singleBtn.get()
                    viewModelVisibleInverse = viewModelSingleBtn.get();
                }


                // read !viewModel.singleBtn.get()
                viewModelVisibleInverse = !viewModelVisibleInverse;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel.leftBtnColor
                        if (viewModel != null) {
                            viewModelLeftBtnColor = viewModel.getCancelTextColor();
                        }
                        updateRegistration(2, viewModelLeftBtnColor);


                if (viewModelLeftBtnColor != null) {
                    // read viewModel.leftBtnColor.get()
                    viewModelLeftBtnColorGet = viewModelLeftBtnColor.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        // read viewModel.rightBtnString
                        if (viewModel != null) {
                            viewModelRightBtnString = viewModel.getConfirmText();
                        }
                        updateRegistration(3, viewModelRightBtnString);


                if (viewModelRightBtnString != null) {
                    // read viewModel.rightBtnString.get()
                    viewModelRightBtnStringGet = viewModelRightBtnString.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel.content
                        if (viewModel != null) {
                            viewModelContent = viewModel.getMessage();
                        }
                        updateRegistration(4, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }


                // read viewModel.content.get() != null
                viewModelContentNotNull = viewModelContentGet != null;
                // Chooses a local branch bit: 0x400 when the message is non-null, so that its
                // emptiness is checked below, and 0x200 when it is null. Neither bit ever reaches
                // mDirtyFlags.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelContentNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read viewModel.title
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel.leftBtnString
                        if (viewModel != null) {
                            viewModelLeftBtnString = viewModel.getCancelText();
                        }
                        updateRegistration(6, viewModelLeftBtnString);


                if (viewModelLeftBtnString != null) {
                    // read viewModel.leftBtnString.get()
                    viewModelLeftBtnStringGet = viewModelLeftBtnString.get();
                }
            }
        }
        // Example: a message of "" sets 0x400 and gives contentVisible false, while "OK" gives
        // true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read !viewModel.content.get().isEmpty()
                contentVisible = !(viewModelContentGet != null ? viewModelContentGet.isEmpty() : false);
        }
        // A null message never sets 0x400, so contentVisible stays false through this line.
        if((dirtyFlags & 0x190L) != 0) {
            // the content is shown only when it is neither null nor empty
            contentVisible = viewModelContentNotNull ? contentVisible : false;
        }

        if ((dirtyFlags & 0x184L) != 0) {
            // Values go to views by slot rather than by name: titleText takes the cancel text and
            // its color, messageText the confirm text and its color, confirmText the message, and
            // cancelText the title.
            this.titleText.setTextColor(viewModelLeftBtnColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLeftBtnStringGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.messageText.setTextColor(viewModelRightBtnColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelRightBtnStringGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only after invalidateAll, because the white color and the dp20 dimension come
            // from resources and no observable feeds them.
            Compat.setRoundBg(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), this.rootLayout.getResources().getDimension(R.dimen.dp20));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Receives the inverse of singleBtn, so a true single-button flag passes false for the
            // button group.
            Compat.visible(this.buttonGroup, viewModelVisibleInverse);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The visibility and the text are both driven by the message mask 0x190, so they
            // always change together.
            Compat.visible(this.confirmText, contentVisible);
            TextViewBindingAdapter.setText(this.confirmText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, viewModelTitleGet);
        }
    }
}
