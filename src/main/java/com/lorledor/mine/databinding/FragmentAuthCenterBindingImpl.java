/*
 * Binds an auth-center screen: a CoordinatorLayout root whose LinearLayout holds five included
 * auth-item rows, an arrow ImageView and a title. A list of AuthItem (bean) and an
 * AuthCenterViewModel arrive through setBean, setViewModel or setVariable. Each setter sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, pushes
 * bean[0..4] into the five rows and wires the arrow to the view model's loadUserAuth. Row clicks
 * return through _internalCallbackOnClick with a source id 1..5 and go to the matching AuthItem's
 * onClick; the row bindings share this binding's invalidation, pending state and lifecycle owner.
 */
package com.lorledor.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.im.BindingAdapters;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import app.common.media.bean.AuthItem;

import com.lorledor.mine.viewmodel.AuthCenterViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class FragmentAuthCenterBindingImpl extends FragmentAuthCenterBinding implements app.common.media.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine binding slots (0..8), and the five include_auth_item layouts sit inside
        // view 1 at slots 3..7, so mapBindings returns their bindings in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"include_auth_item", "include_auth_item", "include_auth_item", "include_auth_item",
                        "include_auth_item"},
                new int[] {3, 4, 5, 6, 7},
                new int[] {R.layout.include_auth_item, R.layout.include_auth_item, R.layout.include_auth_item,
                        R.layout.include_auth_item, R.layout.include_auth_item});
        sViewsWithIds = new SparseIntArray();
        // tv_title has an id but no binding expression; it is mapped to slot 8 and handed to the
        // superclass as the title TextView.
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public final CoordinatorLayout coordinatorRoot;
    public final IncludeAuthItemBinding firstAuthItem;
    public final IncludeAuthItemBinding secondAuthItem;
    public final IncludeAuthItemBinding thirdAuthItem;
    public final IncludeAuthItemBinding fourthAuthItem;
    public final IncludeAuthItemBinding fifthAuthItem;

    /**
     * Each of the five listeners carries a source id 1..5, which _internalCallbackOnClick uses to
     * pick bean[id-1]; they are created once in the constructor and attached only on a full
     * rebind.
     */
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the arrow's click callback, reused across rebinds: executeBindings creates it on first
     * need and repoints it at the current view model on each view-model change, so the arrow keeps
     * one Function0 instance.
     */
    public ViewModelRefreshCallback authCallback;

    /**
     * Holds the pending changes (see the flag mapping at the end): 0x1 bean, 0x2 viewModel, 0x4
     * everything. The constructor's invalidateAll replaces the -1 start value with 0x4, and every
     * access is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentAuthCenterBindingImpl(DataBindingComponent bindingComponent,
                                         View root) {
        // mapBindings walks the root view and fills an Object[9] using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or row binding
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private FragmentAuthCenterBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.itemContainer.setTag(null);
        this.ivCardArrow.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.firstAuthItem = (IncludeAuthItemBinding) bindings[3];
        // setContainedBinding makes each row binding a child of this one, so the row's rebinds are
        // driven from here.
        setContainedBinding(this.firstAuthItem);
        this.secondAuthItem = (IncludeAuthItemBinding) bindings[4];
        setContainedBinding(this.secondAuthItem);
        this.thirdAuthItem = (IncludeAuthItemBinding) bindings[5];
        setContainedBinding(this.thirdAuthItem);
        this.fourthAuthItem = (IncludeAuthItemBinding) bindings[6];
        setContainedBinding(this.fourthAuthItem);
        this.fifthAuthItem = (IncludeAuthItemBinding) bindings[7];
        setContainedBinding(this.fifthAuthItem);
        // Tags the root view with this binding so ViewDataBinding and DataBindingUtil can find the
        // binding from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new app.common.media.generated.callback.OnClickListener(this, 4);
        mCallback5 = new app.common.media.generated.callback.OnClickListener(this, 5);
        mCallback2 = new app.common.media.generated.callback.OnClickListener(this, 2);
        mCallback3 = new app.common.media.generated.callback.OnClickListener(this, 3);
        mCallback1 = new app.common.media.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the row listeners even
        // before bean or viewModel has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, and pending 0x1 or 0x2 bits are still covered
            // because each branch in executeBindings also matches 0x4 (masks 0x5, 0x6 and 0x4).
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, so a full rebind reaches their own views as well.
        firstAuthItem.invalidateAll();
        secondAuthItem.invalidateAll();
        thirdAuthItem.invalidateAll();
        fourthAuthItem.invalidateAll();
        fifthAuthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first; work pending in any included row also counts,
            // so nested changes are reported.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstAuthItem.hasPendingBindings()) {
            return true;
        }
        if (secondAuthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdAuthItem.hasPendingBindings()) {
            return true;
        }
        if (fourthAuthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthAuthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the bean list and 19 the view model; any other id leaves state
        // untouched and returns false.
        if (1 == variableId) {
            setBean((List<AuthItem>) variable);
        } else if (19 == variableId) {
            setViewModel((com.lorledor.mine.viewmodel.AuthCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(List<AuthItem> Bean) {
        // The field is stored before the flag is set, so an executeBindings that clears the flag
        // afterwards reads the new list.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports property 1 to observers of this binding; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.lorledor.mine.viewmodel.AuthCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so anything they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstAuthItem.setLifecycleOwner(lifecycleOwner);
        secondAuthItem.setLifecycleOwner(lifecycleOwner);
        thirdAuthItem.setLifecycleOwner(lifecycleOwner);
        fourthAuthItem.setLifecycleOwner(lifecycleOwner);
        fifthAuthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable fields are registered, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock; a setter called while bindings run sets
            // fresh bits that cause another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AuthItem> bean = mBean;
        com.lorledor.mine.viewmodel.AuthCenterViewModel viewModel = mViewModel;
        AuthItem beanThirdAuthItem = null;
        AuthItem beanSecondAuthItem = null;
        AuthItem beanFifthAuthItem = null;
        AuthItem beanFirstAuthItem = null;
        AuthItem beanFourthAuthItem = null;
        ViewModelRefreshCallback viewModelOnRefreshViewModelW = null;

        // Mask 0x5 means the bean changed or a full rebind is due. A non-null bean must hold at
        // least five entries because get(4) is read, while a null bean leaves all five locals null
        // and the rows receive null. For example, flags 0x1 give 0x1 & 0x5 = 1 and the rows
        // rebind; flags 0x2 give 0 and the rows keep their items.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bean != null) {
                // read bean[3]
                beanFourthAuthItem = bean.get(3);
                // read bean[1]
                beanSecondAuthItem = bean.get(1);
                // read bean[4]
                beanFifthAuthItem = bean.get(4);
                // read bean[2]
                beanThirdAuthItem = bean.get(2);
                // read bean[0]
                beanFirstAuthItem = bean.get(0);
            }
        }
        // Mask 0x6 means the view model changed or a full rebind is due; with a null viewModel the
        // callback local stays null and that null is what setOnClick receives.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel::loadUserAuth (the arrow reloads the states)
                viewModelOnRefreshViewModelW = authCallback;
                if (viewModelOnRefreshViewModelW == null) {
                    viewModelOnRefreshViewModelW = new ViewModelRefreshCallback();
                    authCallback = viewModelOnRefreshViewModelW;
                }

                // invoke reads this field at click time, so it must be set before the arrow can
                // fire.
                viewModelOnRefreshViewModelW.viewModel = viewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setOnClick(this.ivCardArrow, viewModelOnRefreshViewModelW);
        }
        // The row listeners never change, so they are attached only when 0x4 is set by
        // invalidateAll, not on every bean update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstAuthItem.getRoot().setOnClickListener(mCallback1);
            this.secondAuthItem.getRoot().setOnClickListener(mCallback2);
            this.thirdAuthItem.getRoot().setOnClickListener(mCallback3);
            this.fourthAuthItem.getRoot().setOnClickListener(mCallback4);
            this.fifthAuthItem.getRoot().setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstAuthItem.setBean(beanFirstAuthItem);
            this.secondAuthItem.setBean(beanSecondAuthItem);
            this.thirdAuthItem.setBean(beanThirdAuthItem);
            this.fourthAuthItem.setBean(beanFourthAuthItem);
            this.fifthAuthItem.setBean(beanFifthAuthItem);
        }
        // Each row always runs its own pending bindings last, after setBean above has marked it.
        ViewDataBinding.executeBindingsOn(this.firstAuthItem);
        ViewDataBinding.executeBindingsOn(this.secondAuthItem);
        ViewDataBinding.executeBindingsOn(this.thirdAuthItem);
        ViewDataBinding.executeBindingsOn(this.fourthAuthItem);
        ViewDataBinding.executeBindingsOn(this.fifthAuthItem);
    }

    // callbacks of the included items, sourceId 1..5 maps to bean[0..4]
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source id n reads bean[n-1] at click time, not at bind time, and passes n-1 as the
        // index; a null list or a null entry makes the click do nothing. For example, tapping the
        // third row (id 3) calls bean.get(2).onClick(2).
        switch (sourceId) {
            case 1: {
                List<AuthItem> bean = mBean;
                if (bean != null) {
                    AuthItem beanFirstAuthItem = bean.get(0);
                    if (beanFirstAuthItem != null) {
                        beanFirstAuthItem.onClick(0);
                    }
                }
                break;
            }
            case 2: {
                List<AuthItem> bean = mBean;
                if (bean != null) {
                    AuthItem beanSecondAuthItem = bean.get(1);
                    if (beanSecondAuthItem != null) {
                        beanSecondAuthItem.onClick(1);
                    }
                }
                break;
            }
            case 3: {
                List<AuthItem> bean = mBean;
                if (bean != null) {
                    AuthItem beanThirdAuthItem = bean.get(2);
                    if (beanThirdAuthItem != null) {
                        beanThirdAuthItem.onClick(2);
                    }
                }
                break;
            }
            case 4: {
                List<AuthItem> bean = mBean;
                if (bean != null) {
                    AuthItem beanFourthAuthItem = bean.get(3);
                    if (beanFourthAuthItem != null) {
                        beanFourthAuthItem.onClick(3);
                    }
                }
                break;
            }
            case 5: {
                List<AuthItem> bean = mBean;
                if (bean != null) {
                    AuthItem beanFifthAuthItem = bean.get(4);
                    if (beanFifthAuthItem != null) {
                        beanFifthAuthItem.onClick(4);
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations

    public static class ViewModelRefreshCallback implements Function0 {
        public AuthCenterViewModel viewModel;

        /**
         * Runs when the arrow is clicked; it relies on viewModel having been set by
         * executeBindings and returns null as the Function0 result.
         */
        @Override
        public Object invoke() {
            this.viewModel.loadUserAuth();
            return null;
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
