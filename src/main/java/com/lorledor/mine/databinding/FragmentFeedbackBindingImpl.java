/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel in both directions. Setting
 * the view model, or a change to its observable image list or text field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits, rereads only the
 * view-model values they cover and pushes them into the edit text and the RecyclerView. Typing in
 * the edit text runs the inverse listener, which writes the text back into feedContent.
 * setViewModel, the change handlers and executeBindings all share the same bit layout and masks.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import app.core.ext.view.AppContext;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    /**
     * Only the divider has an id without a binding expression. It goes to slot 3 of the array
     * mapBindings fills, after the root (0), the edit text (1) and the list (2).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a four-slot array, and the private constructor
        // casts the slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches local ids 0 (images) and 1
        // (feedContent) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags drops the markers mapBindings used. setRootTag then links this binding
        // to its root view.
        this.feedContent.setTag(null);
        this.imageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the one-time setup under 0x8 runs on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 lies inside every mask in executeBindings (0xd,
                // 0xe, 0xc), so the next pass rereads all values and reinstalls the one-time
                // setup.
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
        // 19 is the only variable id this binding takes, the same id given to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three read masks, so a new view model causes images, text, item
            // binders and config to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelImages, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedContent, int fieldId) {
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
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedContentGet = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelImages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedContent = null;
        app.ui.refresh2.SpacingItemDecoration uiControllerLoadMoreFeedbackDetail = null;
        com.lorledor.mine.viewmodel.FeedbackViewModel viewModel = mViewModel;
        java.util.List<com.lorledor.mine.binders.FeedbackItemBinder> viewModelItemBinders = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to feedContent alone leaves the bits at 0x2. Since 0x2 & 0xd is 0,
            // images are skipped. Since 0x2 & 0xe is nonzero, the text is reread and set. Since
            // 0x2 & 0xc is 0, binders and config are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.images
                        viewModelImages = viewModel.getImages();
                    }
                    // This runs even when the value is null, so slot 0 follows the current view
                    // model's list and changes to it come back through onFieldChange case 0.
                    updateRegistration(0, viewModelImages);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedContent
                        viewModelFeedContent = viewModel.getFeedContent();
                    }
                    updateRegistration(1, viewModelFeedContent);


                    // With no view model, or a null field, the text stays null and setText
                    // receives null.
                    if (viewModelFeedContent != null) {
                        // read viewModel.feedContent.get()
                        viewModelFeedContentGet = viewModelFeedContent.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinders
                        viewModelItemBinders = viewModel.getItemBinders();
                        // read viewModel.httpConfig
                        uiControllerLoadMoreFeedbackDetail = viewModel.getHttpConfig();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.feedContent, viewModelFeedContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, so the input limit and the text watcher are installed
            // once, not on each value change.
            AppContext.limitInput(this.feedContent, 600, false, true);
            // The watcher's after-change callback is the inverse listener below, which completes
            // the two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.feedContent, null, null, null, feedContentboundView0androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binders and config come straight from the view model object, so they are reapplied
            // only when it is replaced or all bindings are invalidated.
            BindingAdapters.setRecyclerItemBinders(this.imageList, (java.util.List) viewModelItemBinders);
            BindingAdapters.setFlowConfig(this.imageList, uiControllerLoadMoreFeedbackDetail);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Items follow the list bit as well as the view-model bit, so list changes reach the
            // RecyclerView without resetting binders.
            BindingAdapters.bindItems(this.imageList, viewModelImages);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel.feedContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    // Inverse Binding Event Handlers
    public InverseBindingListener feedContentboundView0androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedContent.get()
            //         is viewModel.feedContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(feedContent);

            // If the view model or its feedContent is null, the typed text is not stored anywhere.
            com.lorledor.mine.viewmodel.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedContent = null;
            // viewModel.feedContent != null
            boolean viewModelFeedContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedContent = viewModel.getFeedContent();

                viewModelFeedContentJavaLangObjectNull = (viewModelFeedContent) != (null);
                if (viewModelFeedContentJavaLangObjectNull) {




                    // Setting the field fires bit 0x2 and a rebind that pushes the same text back.
                    // The adapter's setText leaves the view unchanged when the text already
                    // matches.
                    viewModelFeedContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
