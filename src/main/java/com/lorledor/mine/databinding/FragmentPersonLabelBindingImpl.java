/*
 * Binds a person-label screen to a PersonLabelViewModel. Two RecyclerViews get item binders and
 * flow spacing from the view model, and labelList also gets its adapter. labelList shows the
 * model's selected labels and selectedLabelList its random labels. mboundView2's visibility
 * follows whether the selected list is empty, and a click on mboundView3 calls fetchLabels.
 * Setting the view model, a change in either observable list, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and refreshes only
 * the views whose mask overlaps them: 0x1 random list, 0x2 selected list, 0x4 view model, 0x8 full
 * invalidation.
 */
package com.lorledor.mine.databinding;

import android.view.View;

public class FragmentPersonLabelBindingImpl extends FragmentPersonLabelBinding implements app.common.media.generated.callback.OnClickListener.Listener {

    /**
     * Places tv_choose, which has no binding expressions, in slot 5 of the bindings array.
     * mapBindings finds it by id, and it becomes the third view passed to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorledor.mine.R.id.tv_choose, 5);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    // OnClick Listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorledor.mine.viewmodel.PersonLabelViewModel viewModel = mViewModel;


        // sourceId is not checked because mCallback1, created with id 1, is the only callback
        // built on this binding. With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.fetchLabels();
        }
    }

    public FragmentPersonLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: slots 0 to 4 hold the layout's bound views, and slot 5 is filled
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPersonLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two label lists. The views
        // in slots 1, 4 and 5 become the base class's view fields.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for binding once mapBindings has placed them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelList.setTag(null);
        this.selectedLabelList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new app.common.media.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, since the 0x8 pass installs it on mboundView3. It
        // also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x8 alone overlaps every mask in executeBindings
        // (0xc, 0xd, 0xe and 0x8), so one pass refreshes every view.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id routed to setViewModel. Any other id leaves the binding unchanged and
        // returns false.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.PersonLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.PersonLabelViewModel ViewModel) {
        // 0x4 is part of 0xc, 0xd and 0xe, so a new view model rereads both lists and the adapter
        // settings. The click listener, under 0x8 only, is not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the random-label list and 1 the selected-label list, matching the
        // updateRegistration calls in executeBindings. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendItems((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendItems(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> ViewModelRecommendItems, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelItems != null
        boolean viewModelItemsJavaLangObjectNull = false;
        // viewModelItems != null ? viewModelItems.isEmpty() : false
        boolean viewModelSelectedLabelsJavaLangObjectNullViewModelSelectedLabelsIsEmpty = false;
        // viewModel
        com.lorledor.mine.viewmodel.PersonLabelViewModel viewModel = mViewModel;
        // viewModelRecommendItems
        androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> viewModelRecommendItems = null;
        // viewModelItems
        androidx.databinding.ObservableArrayList<com.lorledor.common.entity.Label> viewModelItems = null;
        com.lorledor.mine.model.PersonLabelModel viewModelRefModel = null;
        java.util.List personLabelBinderViewModel = null;
        java.util.List labelBinderViewModel = null;
        app.ui.refresh2.SpacingItemDecoration flowConfigViewModel = null;
        app.photo.adapter.PhotoBinderAdapter labelAdapterViewModel = null;

        // Example: if only the random list changed, flags are 0x1. 0x1 & 0xd is non-zero, but 0x1
        // & 0xc and 0x1 & 0xe are zero, so only selectedLabelList gets new items.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.personLabelBinders
                            personLabelBinderViewModel = (java.util.List) viewModel.getPersonLabelBinder();
                            // read viewModel.labelBinders
                            labelBinderViewModel = (java.util.List) viewModel.getLabelBinder();
                            // read viewModel.flowConfig
                            flowConfigViewModel = viewModel.flowConfig;
                            // read viewModel.labelAdapter
                            labelAdapterViewModel = viewModel.labelAdapter;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        // getModel() must return a model whenever a view model is set, as its
                        // result is dereferenced without a check.
                        if (viewModel != null) {
                            // read viewModel.getModel()
                            viewModelRefModel = (com.lorledor.mine.model.PersonLabelModel) viewModel.getModel();
                            // read viewModel.getModel().recommendItems
                            viewModelRecommendItems = viewModelRefModel.getRandomLabels();
                        }
                    // Registering the current list, or null without a view model, moves the change
                    // listener off any earlier list.
                    updateRegistration(0, viewModelRecommendItems);
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getModel()
                            viewModelRefModel = (com.lorledor.mine.model.PersonLabelModel) viewModel.getModel();
                            // read viewModel.getModel().items
                            viewModelItems = viewModelRefModel.getSelectedLabels();
                        }
                    updateRegistration(1, viewModelItems);


                    // A null list keeps the emptiness flag false, so a missing list counts as not
                    // empty.
                    viewModelItemsJavaLangObjectNull = (viewModelItems) != (null);
                    if (viewModelItemsJavaLangObjectNull) {
                        // read viewModel.getModel().items.isEmpty()
                        viewModelSelectedLabelsJavaLangObjectNullViewModelSelectedLabelsIsEmpty = viewModelItems.isEmpty();
                    }
                }


        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garvenix.feature.utils.Compat.visible(this.mboundView2, viewModelSelectedLabelsJavaLangObjectNullViewModelSelectedLabelsIsEmpty);
            app.im.BindingAdapters.bindItems(this.labelList, viewModelItems);
        }
        // The click listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Both lists share the same flowConfig object, and only labelList gets an adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            this.labelList.setAdapter(labelAdapterViewModel);
            app.im.BindingAdapters.setRecyclerItemBinders(this.labelList, personLabelBinderViewModel);
            app.im.BindingAdapters.setFlowConfig(this.labelList, flowConfigViewModel);
            app.im.BindingAdapters.setRecyclerItemBinders(this.selectedLabelList, labelBinderViewModel);
            app.im.BindingAdapters.setFlowConfig(this.selectedLabelList, flowConfigViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.im.BindingAdapters.bindItems(this.selectedLabelList, viewModelRecommendItems);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
