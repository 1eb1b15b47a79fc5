/*
 * Binds a form of views to an EditBaseInfoViewModel: sixteen observable fields of the view model
 * drive text, checked state, visibility, focusability and click handlers, while two switches and
 * two edit texts write user changes back. Change notices arrive in onFieldChange, which sets one
 * bit per field in mDirtyFlags and lets the base class schedule a rebind. setViewModel and
 * invalidateAll set higher bits that make every field be reread. executeBindings takes and clears
 * the bits under the object's lock, re-registers observers for the fields it rereads, and pushes
 * only the affected values to views. The inverse listeners read a view and set the matching
 * observable, whose notice then comes back through that same path.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.common.filter.TextFilter;
import com.lorledor.mine.R;
import com.lorledor.mine.viewmodel.EditBaseInfoViewModel;
import com.garvenix.feature.utils.Compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FragmentBaseInfoBindingImpl extends FragmentBaseInfoBinding  {

    /**
     * Maps ids of views that carry no binding expression to their slots in the 31-slot array
     * filled by mapBindings. Only slots 17 to 30 are listed here; slots 0 to 16 hold the views the
     * binding code itself reads or writes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title_constellation, 17);
        sViewsWithIds.put(R.id.tv_title_hometown, 18);
        sViewsWithIds.put(R.id.tv_title_marital_status, 19);
        sViewsWithIds.put(R.id.divider_marital, 20);
        sViewsWithIds.put(R.id.tv_title_education, 21);
        sViewsWithIds.put(R.id.tv_title_school, 22);
        sViewsWithIds.put(R.id.tv_school_only_self, 23);
        sViewsWithIds.put(R.id.divider_school, 24);
        sViewsWithIds.put(R.id.tv_title_company, 25);
        sViewsWithIds.put(R.id.tv_title_profession, 26);
        sViewsWithIds.put(R.id.tv_title_income, 27);
        sViewsWithIds.put(R.id.divider_income, 28);
        sViewsWithIds.put(R.id.tv_title_estate, 29);
        sViewsWithIds.put(R.id.tv_title_car, 30);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener switchOneCheckedAttrChanged = new InverseBindingListener() {
        // Inverse listener for switchOne; it is attached only during a full invalidation pass of
        // executeBindings, so before that pass toggling the switch writes nothing back.
        @Override
        public void onChange() {
            // switchOne.checked -> viewModel.getCompHidden()
            boolean checked = switchOne.isChecked();
            // mViewModel is read when the event fires, so a toggle after the view model was set to
            // null changes nothing; a null observable is skipped the same way.
            EditBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelCompanyIsHidden = viewModel.getCompHidden();
                if (viewModelCompanyIsHidden != null) {
                    viewModelCompanyIsHidden.set(checked);
                }
            }
        }
    };
    /**
     * Inverse listener for switchTwo, attached in the same full invalidation pass; it has the same
     * null guards as the switchOne listener.
     */
    public InverseBindingListener switchTwoCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // switchTwo.checked -> viewModel.getSchoolHidden()
            boolean checked = switchTwo.isChecked();
            // The write to the school observable sends a change notice that sets bit 0x8, and the
            // next pass calls setChecked, which leaves the switch alone because it already holds
            // that value.
            EditBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelSchoolIsHidden = viewModel.getSchoolHidden();
                if (viewModelSchoolIsHidden != null) {
                    viewModelSchoolIsHidden.set(checked);
                }
            }
        }
    };
    /**
     * Inverse listener for editOne; the text watcher installed in executeBindings calls it after
     * every text change, including changes made by setText during a pass.
     */
    public InverseBindingListener editOneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editOne.text -> viewModel.getCompany()
            String text = TextViewBindingAdapter.getTextString(editOne);
            // TextViewBindingAdapter.getTextString turned the edit text content into a String
            // above; it is set only when both the view model and its company observable are
            // non-null.
            EditBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCompanyStr = viewModel.getCompany();
                if (viewModelCompanyStr != null) {
                    viewModelCompanyStr.set(text);
                }
            }
        }
    };
    /**
     * Inverse listener for editTwo, installed by the same text watcher setup; it writes the typed
     * text into the observable from getJob.
     */
    public InverseBindingListener editTwoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // editTwo.text -> viewModel.getJob()
            String text = TextViewBindingAdapter.getTextString(editTwo);
            // The observable from getJob also feeds editTwo at bit 0x80, so typed text comes back
            // in the next pass and setText skips it as unchanged.
            EditBaseInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProfessionStr = viewModel.getJob();
                if (viewModelProfessionStr != null) {
                    viewModelProfessionStr.set(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8000 mark the sixteen observed fields in local-id order (0x1 for id 0 up to
     * 0x8000 for id 15), 0x10000 marks a new view model and 0x20000 a full invalidation. The start
     * value -1L has every bit set, but the constructor's invalidateAll replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This field hides the superclass field of the same name: here textFive is the view in slot
     * 12, while the superclass view is reached through textTen.
     */
    public final android.widget.TextView textFive;
    /**
     * groupContainer is shown or hidden only from the education text, as traced in
     * executeBindings.
     */
    public final androidx.constraintlayout.widget.Group groupContainer;
    /**
     * statusLabel gets the same red rounded background as textFive and is shown only when
     * getCompanyOk holds true.
     */
    public final android.widget.TextView statusLabel;
    // the abstract class holds these views as inputName, nicknameEdit and textFive
    public final androidx.appcompat.widget.AppCompatEditText editOne;
    public final androidx.appcompat.widget.AppCompatEditText editTwo;
    /**
     * textTen carries the marital text and shares the select click action with textSix and
     * textSeven.
     */
    public final android.widget.TextView textTen;

    /**
     * mapBindings walks root and fills a 31-slot array, using sViewsWithIds for views found only
     * by id, then hands the array to the private constructor.
     */
    public FragmentBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 tells the base class how many observable slots to track, matching local field ids 0
        // to 15. Each further argument is an array slot cast to the view type the superclass
        // expects, so the slot order must match the layout.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // The bound views carry tags that mapBindings used to find them; these calls clear those
        // tags now that the views are held in fields.
        this.switchOne.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textFive = (android.widget.TextView) bindings[12];
        this.textFive.setTag(null);
        this.groupContainer = (androidx.constraintlayout.widget.Group) bindings[8];
        this.groupContainer.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[9];
        this.statusLabel.setTag(null);
        // editOne, editTwo and textTen point at views the superclass already holds rather than at
        // array slots, so they are only usable after the super call and before their tags are
        // cleared below.
        this.editOne = inputName;
        this.editTwo = nicknameEdit;
        this.textTen = super.textFive;
        this.switchTwo.setTag(null);
        this.textOne.setTag(null);
        this.editOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.textTen.setTag(null);
        this.editTwo.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Schedules the first full pass, so listeners, backgrounds and defaults are applied even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing drops any pending field bits; nothing is lost, because
        // every section mask in executeBindings contains 0x20000 and so every section reruns.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is judged from mDirtyFlags alone; any nonzero bit, field or full, counts.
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
        // Only variable id 19, the same id setViewModel announces, is accepted; any other id
        // returns false so the caller knows this layout does not use it. A value of another type
        // for id 19 fails the cast with ClassCastException.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.EditBaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorledor.mine.viewmodel.EditBaseInfoViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass this triggers reads the new
        // model. Null is allowed and makes executeBindings drop all registrations and clear texts,
        // filters and click handlers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every section mask (0x30000 plus a field bit), so a new view
            // model rereads all sixteen observables and all click handlers and filters.
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged with id 19 lets observers of this binding learn that its view
        // model changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case casts the sender to the type registered in that slot, so a slot and its case
        // must change together. A true result tells the base class to rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConstellationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEducationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProfessionHasAuth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSchoolIsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAttentionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelYearIncomeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProfessionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSchoolStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMaritalStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCompanyStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelHometownStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProfessionStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelCompanyIsHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelCompanyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelEstateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConstellationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelConstellationStr, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableField sends when set, marks the
        // bit; any other property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEducationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelEducationStr, int fieldId) {
        // Bit 0x2 drives both the education text on textThree and the visibility of
        // groupContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionHasAuth(androidx.databinding.ObservableBoolean ViewModelProfessionHasAuth, int fieldId) {
        // Bit 0x4 drives the focusability of both edit texts through the inverted value from
        // getJobAuthed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolIsHidden(androidx.databinding.ObservableBoolean ViewModelSchoolIsHidden, int fieldId) {
        // Bit 0x8 drives the checked state of switchTwo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttentionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelAttentionStr, int fieldId) {
        // Bit 0x10 drives both the text and the visibility of textNine.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearIncomeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelYearIncomeStr, int fieldId) {
        // Bit 0x20 drives the text of textSeven.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCarStr, int fieldId) {
        // Bit 0x40 drives the text of textOne.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionStr(androidx.databinding.ObservableField<java.lang.String> ViewModelProfessionStr, int fieldId) {
        // Bit 0x80 drives the text of editTwo, the same observable the editTwo inverse listener
        // writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolStr(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolStr, int fieldId) {
        // Bit 0x100 drives the text of textEight.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaritalStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMaritalStr, int fieldId) {
        // Bit 0x200 drives the text of textTen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyStatus(androidx.databinding.ObservableBoolean ViewModelCompanyStatus, int fieldId) {
        // Bit 0x400 drives the visibility of statusLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHometownStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHometownStr, int fieldId) {
        // Bit 0x800 drives the text of textSix.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionStatus(androidx.databinding.ObservableBoolean ViewModelProfessionStatus, int fieldId) {
        // Bit 0x1000 drives the visibility of textFive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyIsHidden(androidx.databinding.ObservableBoolean ViewModelCompanyIsHidden, int fieldId) {
        // Bit 0x2000 drives the checked state of switchOne, the observable its inverse listener
        // writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyStr, int fieldId) {
        // Bit 0x4000 drives the text of editOne, the observable its inverse listener writes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelEstateStr, int fieldId) {
        // Bit 0x8000 drives the text of textFour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice that arrives during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        com.lorledor.mine.viewmodel.EditBaseInfoViewModel viewModel = mViewModel;
        Function0<Unit> viewModelSchoolClick;
        String viewModelAttentionStrGet;
        boolean viewModelAttentionStrNotNull;
        String viewModelProfessionStrGet;
        String viewModelSchoolStrGet;
        String viewModelMaritalStrGet;
        String viewModelHometownStrGet;
        String viewModelEstateStrGet;
        String viewModelEducationStrGet;
        Function0<Unit> viewModelCarClick;
        TextFilter[] viewModelProfessionFilters;
        String viewModelYearIncomeStrGet;
        String viewModelConstellationStrGet;
        boolean viewModelSchoolIsHiddenGet;
        boolean viewModelCompanyStatusGet;
        boolean viewModelProfessionStatusGet;
        boolean viewModelEducationStrLengthGt1;
        String viewModelCarStrGet;
        String viewModelCompanyStrGet;
        boolean viewModelCompanyIsHiddenGet;
        Function0<Unit> viewModelEstateClick;
        Function0<Unit> viewModelEducationClick;
        Function0<Unit> constellationToast;
        TextFilter[] viewModelCompanyFilters;
        Function0<Unit> viewModelEditClick;
        Function1<View, Unit> viewModelSelectClick;
        boolean viewModelProfessionHasAuthGetInv;

        // 0x3ffff covers bits 0 to 17, every bit that is ever stored in mDirtyFlags; 0x40000 and
        // 0x80000 are only set in the local copy further down.
        if ((dirtyFlags & 0x3ffffL) != 0) {
                // Each section mask is its own field bit plus 0x30000, so it runs on that field's
                // change, a new view model or a full invalidation; for example 0x30001 reruns the
                // constellation section.
                if ((dirtyFlags & 0x30001L) != 0) {
                        ObservableField<String> viewModelConstellationStr = null;
                        if (viewModel != null) {
                            viewModelConstellationStr = viewModel.getConstellation();
                        }
                        // updateRegistration moves the slot-0 observer to the current observable;
                        // with a null view model it gets null and drops the old observer, so a
                        // discarded model no longer triggers rebinds.
                        updateRegistration(0, viewModelConstellationStr);
                        if (viewModelConstellationStr != null) {
                            viewModelConstellationStrGet = viewModelConstellationStr.get();
                        } else {
                            viewModelConstellationStrGet = null;
                        }
                } else {
                        viewModelConstellationStrGet = null;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                        ObservableField<String> viewModelEducationStr = null;
                        if (viewModel != null) {
                            viewModelEducationStr = viewModel.getEducationText();
                        }
                        updateRegistration(1, viewModelEducationStr);
                        if (viewModelEducationStr != null) {
                            viewModelEducationStrGet = viewModelEducationStr.get();
                        } else {
                            viewModelEducationStrGet = null;
                        }
                        // Example: "AB" has length 2 and sets 0x80000; a one-character text, or
                        // null counted as length 0, sets 0x40000 instead. These bits live only in
                        // the local copy and are read after the batch.
                        viewModelEducationStrLengthGt1 = ((viewModelEducationStrGet != null) ? viewModelEducationStrGet.length() : 0) > 1;
                    if((dirtyFlags & 0x30002L) != 0) {
                        if(viewModelEducationStrLengthGt1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                } else {
                        viewModelEducationStrLengthGt1 = false;
                        viewModelEducationStrGet = null;
                }
                // Click handlers, filters and the toast lambda are not observable, so they are
                // read only on a new view model or a full invalidation; with a null view model
                // they all become null and the setters below clear them from the views.
                if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                        viewModelEstateClick = viewModel.getEstateClick();
                        viewModelEducationClick = viewModel.getEducationClick();
                        viewModelSelectClick = viewModel.get_viewsClick();
                        viewModelCarClick = viewModel.getCarClick();
                        viewModelProfessionFilters = viewModel.getNameFilters();
                        viewModelCompanyFilters = viewModel.getCompanyFilters();
                        viewModelEditClick = viewModel.getProfessionClick();
                        viewModelSchoolClick = viewModel.getSchoolClick();
                        // The lambda shows a fixed toast through Compat and returns Unit.INSTANCE,
                        // as Function0<Unit> requires; a new instance is made on each such pass.
                        constellationToast = () -> { Compat.INSTANCE.toast("\u661f\u5ea7\u4e0d\u80fd\u66f4\u6539\u54e6"); return Unit.INSTANCE; };
                } else {
                        constellationToast = null;
                        viewModelEstateClick = null;
                        viewModelEditClick = null;
                        viewModelEducationClick = null;
                        viewModelSelectClick = null;
                        viewModelCarClick = null;
                        viewModelProfessionFilters = null;
                        viewModelCompanyFilters = null;
                        viewModelSchoolClick = null;
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                        ObservableBoolean viewModelProfessionHasAuth = null;
                        if (viewModel != null) {
                            viewModelProfessionHasAuth = viewModel.getJobAuthed();
                        }
                        updateRegistration(2, viewModelProfessionHasAuth);
                        // Inverted value: a null observable counts as false and gives true.
                        // Example: getJobAuthed holding true gives false, so both edit texts stop
                        // being focusable.
                        viewModelProfessionHasAuthGetInv = !(viewModelProfessionHasAuth != null ? viewModelProfessionHasAuth.get() : false);
                } else {
                        viewModelProfessionHasAuthGetInv = false;
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                        ObservableBoolean viewModelSchoolIsHidden = null;
                        if (viewModel != null) {
                            viewModelSchoolIsHidden = viewModel.getSchoolHidden();
                        }
                        updateRegistration(3, viewModelSchoolIsHidden);
                        if (viewModelSchoolIsHidden != null) {
                            viewModelSchoolIsHiddenGet = viewModelSchoolIsHidden.get();
                        } else {
                            viewModelSchoolIsHiddenGet = false;
                        }
                } else {
                        viewModelSchoolIsHiddenGet = false;
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                        ObservableField<String> viewModelAttentionStr = null;
                        if (viewModel != null) {
                            viewModelAttentionStr = viewModel.getAuthTip();
                        }
                        updateRegistration(4, viewModelAttentionStr);
                        if (viewModelAttentionStr != null) {
                            viewModelAttentionStrGet = viewModelAttentionStr.get();
                        } else {
                            viewModelAttentionStrGet = null;
                        }
                        // textNine is later shown only when this text is non-null; an empty string
                        // still counts as shown.
                        viewModelAttentionStrNotNull = viewModelAttentionStrGet != null;
                } else {
                        viewModelAttentionStrGet = null;
                        viewModelAttentionStrNotNull = false;
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                        ObservableField<String> viewModelYearIncomeStr = null;
                        if (viewModel != null) {
                            viewModelYearIncomeStr = viewModel.getIncomeText();
                        }
                        updateRegistration(5, viewModelYearIncomeStr);
                        if (viewModelYearIncomeStr != null) {
                            viewModelYearIncomeStrGet = viewModelYearIncomeStr.get();
                        } else {
                            viewModelYearIncomeStrGet = null;
                        }
                } else {
                        viewModelYearIncomeStrGet = null;
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                        ObservableField<String> viewModelCarStr = null;
                        if (viewModel != null) {
                            viewModelCarStr = viewModel.getCarText();
                        }
                        updateRegistration(6, viewModelCarStr);
                        if (viewModelCarStr != null) {
                            viewModelCarStrGet = viewModelCarStr.get();
                        } else {
                            viewModelCarStrGet = null;
                        }
                } else {
                        viewModelCarStrGet = null;
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                        ObservableField<String> viewModelProfessionStr = null;
                        if (viewModel != null) {
                            viewModelProfessionStr = viewModel.getJob();
                        }
                        updateRegistration(7, viewModelProfessionStr);
                        if (viewModelProfessionStr != null) {
                            viewModelProfessionStrGet = viewModelProfessionStr.get();
                        } else {
                            viewModelProfessionStrGet = null;
                        }
                } else {
                        viewModelProfessionStrGet = null;
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                        ObservableField<String> viewModelSchoolStr = null;
                        if (viewModel != null) {
                            viewModelSchoolStr = viewModel.getSchool();
                        }
                        updateRegistration(8, viewModelSchoolStr);
                        if (viewModelSchoolStr != null) {
                            viewModelSchoolStrGet = viewModelSchoolStr.get();
                        } else {
                            viewModelSchoolStrGet = null;
                        }
                } else {
                        viewModelSchoolStrGet = null;
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                        ObservableField<String> viewModelMaritalStr = null;
                        if (viewModel != null) {
                            viewModelMaritalStr = viewModel.getMaritalText();
                        }
                        updateRegistration(9, viewModelMaritalStr);
                        if (viewModelMaritalStr != null) {
                            viewModelMaritalStrGet = viewModelMaritalStr.get();
                        } else {
                            viewModelMaritalStrGet = null;
                        }
                } else {
                        viewModelMaritalStrGet = null;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                        ObservableBoolean viewModelCompanyStatus = null;
                        if (viewModel != null) {
                            viewModelCompanyStatus = viewModel.getCompanyOk();
                        }
                        updateRegistration(10, viewModelCompanyStatus);
                        if (viewModelCompanyStatus != null) {
                            // A null observable from getCompanyOk yields false, which hides
                            // statusLabel.
                            viewModelCompanyStatusGet = viewModelCompanyStatus.get();
                        } else {
                            viewModelCompanyStatusGet = false;
                        }
                } else {
                        viewModelCompanyStatusGet = false;
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                        ObservableField<String> viewModelHometownStr = null;
                        if (viewModel != null) {
                            viewModelHometownStr = viewModel.getCityText();
                        }
                        updateRegistration(11, viewModelHometownStr);
                        if (viewModelHometownStr != null) {
                            viewModelHometownStrGet = viewModelHometownStr.get();
                        } else {
                            viewModelHometownStrGet = null;
                        }
                } else {
                        viewModelHometownStrGet = null;
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                        ObservableBoolean viewModelProfessionStatus = null;
                        if (viewModel != null) {
                            viewModelProfessionStatus = viewModel.getJobOk();
                        }
                        updateRegistration(12, viewModelProfessionStatus);
                        if (viewModelProfessionStatus != null) {
                            // A null observable from getJobOk yields false, which hides textFive.
                            viewModelProfessionStatusGet = viewModelProfessionStatus.get();
                        } else {
                            viewModelProfessionStatusGet = false;
                        }
                } else {
                        viewModelProfessionStatusGet = false;
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                        ObservableBoolean viewModelCompanyIsHidden = null;
                        if (viewModel != null) {
                            viewModelCompanyIsHidden = viewModel.getCompHidden();
                        }
                        updateRegistration(13, viewModelCompanyIsHidden);
                        if (viewModelCompanyIsHidden != null) {
                            viewModelCompanyIsHiddenGet = viewModelCompanyIsHidden.get();
                        } else {
                            viewModelCompanyIsHiddenGet = false;
                        }
                } else {
                        viewModelCompanyIsHiddenGet = false;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                        ObservableField<String> viewModelCompanyStr = null;
                        if (viewModel != null) {
                            viewModelCompanyStr = viewModel.getCompany();
                        }
                        updateRegistration(14, viewModelCompanyStr);
                        if (viewModelCompanyStr != null) {
                            viewModelCompanyStrGet = viewModelCompanyStr.get();
                        } else {
                            viewModelCompanyStrGet = null;
                        }
                } else {
                        viewModelCompanyStrGet = null;
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                        ObservableField<String> viewModelEstateStr = null;
                        if (viewModel != null) {
                            viewModelEstateStr = viewModel.getEstateText();
                        }
                        updateRegistration(15, viewModelEstateStr);
                        if (viewModelEstateStr != null) {
                            viewModelEstateStrGet = viewModelEstateStr.get();
                        } else {
                            viewModelEstateStrGet = null;
                        }
                } else {
                        viewModelEstateStrGet = null;
                }
        } else {
            // No bit set: every local takes its default, and no setter below runs, since each is
            // guarded by bits of the same zero flags.
            viewModelEducationStrGet = null;
            viewModelCompanyIsHiddenGet = false;
            constellationToast = null;
            viewModelProfessionStatusGet = false;
            viewModelCompanyStatusGet = false;
            viewModelSchoolIsHiddenGet = false;
            viewModelCarStrGet = null;
            viewModelCompanyFilters = null;
            viewModelCarClick = null;
            viewModelEducationClick = null;
            viewModelEditClick = null;
            viewModelEstateClick = null;
            viewModelSelectClick = null;
            viewModelProfessionStrGet = null;
            viewModelMaritalStrGet = null;
            viewModelYearIncomeStrGet = null;
            viewModelEducationStrLengthGt1 = false;
            viewModelHometownStrGet = null;
            viewModelEstateStrGet = null;
            viewModelConstellationStrGet = null;
            viewModelCompanyStrGet = null;
            viewModelProfessionHasAuthGetInv = false;
            viewModelProfessionFilters = null;
            viewModelSchoolStrGet = null;
            viewModelAttentionStrGet = null;
            viewModelAttentionStrNotNull = false;
            viewModelSchoolClick = null;
        }
        // batch finished

        // the group is shown for an education longer than one character other than "大专以下"
        boolean educationNotBelowCollege = (dirtyFlags & 0x80000L) != 0 && !"\u5927\u4e13\u4ee5\u4e0b".equals(viewModelEducationStrGet);
        // Example: text "AB" sets 0x80000 and, if it differs from the fixed string, yields true,
        // so the group shows; a one-character or null text leaves 0x80000 clear and the group
        // hidden.
        long educationDirty = dirtyFlags & 0x30002L;
        boolean groupContainerVisible;
        if (educationDirty != 0) {
            groupContainerVisible = viewModelEducationStrLengthGt1 ? educationNotBelowCollege : false;
        } else {
            groupContainerVisible = false;
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // setChecked changes the switch only when the value differs, so the inverse listener
            // does not echo the same value back; on the first pass this runs before that listener
            // is attached.
            CompoundButtonBindingAdapter.setChecked(this.switchOne, viewModelCompanyIsHiddenGet);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Listeners, text watchers and red rounded backgrounds are set only on a full
            // invalidation, not on a new view model, since the listeners read mViewModel each time
            // they fire.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, null, switchOneCheckedAttrChanged);
            int redColor = R.color.red_ed7474;
            int cornerRadius = R.dimen.dp30;
            // Compat.setRoundBg gets a color int resolved from the resource and a corner radius in
            // pixels from getDimension; textFive here is this class's slot-12 view.
            Compat.setRoundBg(this.textFive, ViewDataBinding.getColorFromResource(this.textFive, redColor), this.textFive.getResources().getDimension(cornerRadius));
            Compat.setRoundBg(this.statusLabel, ViewDataBinding.getColorFromResource(this.statusLabel, redColor), this.statusLabel.getResources().getDimension(cornerRadius));
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, null, switchTwoCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editOne, null, null, null, editOneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTwo, null, null, null, editTwoTextAttrChanged);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // textFive follows getJobOk, and statusLabel, set below, follows getCompanyOk.
            Compat.visible(this.textFive, viewModelProfessionStatusGet);
        }
        if (educationDirty != 0) {
            // Visibility and the education text on textThree are guarded by the same bits, because
            // both come from one observable.
            Compat.visible(this.groupContainer, groupContainerVisible);
            TextViewBindingAdapter.setText(this.textThree, viewModelEducationStrGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            Compat.visible(this.statusLabel, viewModelCompanyStatusGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // switchTwo's listener is already attached by this point, so the inverse listener
            // relies on setChecked skipping values that have not changed.
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, viewModelSchoolIsHiddenGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, viewModelCarStrGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // editOne takes the company filters and editTwo the name filters; both edit texts
            // share the click action from getProfessionClick, and textSix, textSeven and textTen
            // share one Function1 passed with false.
            BindingAdapters.setOnClick(this.textOne, viewModelCarClick);
            this.editOne.setFilters(viewModelCompanyFilters);
            BindingAdapters.setOnClick(this.editOne, viewModelEditClick);
            BindingAdapters.setOnClick(this.textTwo, constellationToast);
            BindingAdapters.setOnClick(this.textThree, viewModelEducationClick);
            BindingAdapters.setOnClick(this.textFour, viewModelEstateClick);
            BindingAdapters.setClickAction(this.textSix, viewModelSelectClick, false);
            BindingAdapters.setClickAction(this.textSeven, viewModelSelectClick, false);
            BindingAdapters.setClickAction(this.textTen, viewModelSelectClick, false);
            this.editTwo.setFilters(viewModelProfessionFilters);
            BindingAdapters.setOnClick(this.editTwo, viewModelEditClick);
            BindingAdapters.setOnClick(this.textEight, viewModelSchoolClick);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The focusability of both edit texts follows the single inverted flag computed from
            // getJobAuthed.
            this.editOne.setFocusable(viewModelProfessionHasAuthGetInv);
            this.editTwo.setFocusable(viewModelProfessionHasAuthGetInv);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // setText leaves editOne alone when the text is unchanged, so text that came from the
            // user through editOneTextAttrChanged is not rewritten and the watcher does not fire
            // again.
            TextViewBindingAdapter.setText(this.editOne, viewModelCompanyStrGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // textTwo shows the constellation text, and its click only shows the toast built
            // above.
            TextViewBindingAdapter.setText(this.textTwo, viewModelConstellationStrGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, viewModelEstateStrGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.textSix, viewModelHometownStrGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.textSeven, viewModelYearIncomeStrGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.textTen, viewModelMaritalStrGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.editTwo, viewModelProfessionStrGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.textEight, viewModelSchoolStrGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.textNine, viewModelAttentionStrGet);
            // Text and visibility are set in the same step from one observable, so textNine is
            // never visible with stale text.
            Compat.visible(this.textNine, viewModelAttentionStrNotNull);
        }
    }
}
