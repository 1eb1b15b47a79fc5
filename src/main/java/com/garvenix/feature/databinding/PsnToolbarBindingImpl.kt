/*
 * Binds the toolbar's views to a ToolBarViewModel: back icon, title, background, divider,
 * visibility and a row of menu entries. Each observable field of the view model owns one bit in
 * mDirtyFlags; onFieldChange sets that bit when the field fires, and setViewModel or invalidateAll
 * set the wide bits 0x100 and 0x200. executeBindings takes and clears the flags under the lock,
 * then re-reads only the fields whose bits are set. While doing so it moves each field's listener
 * to the current observable with updateRegistration, then pushes the values into the views. The
 * constructor marks everything dirty, so the first pass binds every view.
 */
package com.garvenix.feature.databinding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.garvenix.feature.R
import com.garvenix.feature.ui.toolbar.PsnToolbar
import com.garvenix.feature.utils.Compat
import com.garvenix.feature.viewmodel.ToolBarViewModel

/**
 * The 8 passed up is the number of observed fields; bindings holds the root at 0, the icon at 1,
 * the menu container at 2, the title at 3 and the divider at 4.
 */
class PsnToolbarBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PsnToolbarBinding(bindingComponent, root, 8,
    bindings[1] as ImageView,
    bindings[2] as LinearLayout,
    bindings[0] as ConstraintLayout,
    bindings[3] as TextView

) {
    // one bit per observed field (0x1..0x80), 0x100 for the view model, 0x200 for a full rebind
    private var mDirtyFlags: Long = -1

    /**
     * The divider is held only here, not by the base class, so it is read from bindings slot 4 in
     * init.
     */
    private val divider: View

    /**
     * mapBindings collects 5 views from the layout, matching slots 0 to 4 used below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Clearing the tags and calling invalidateAll here means a rebind is requested before any view
     * model is set; every value then falls back to null or false.
     */
    init {
        this.icon.setTag(null)
        this.divider = bindings[4] as View
        this.divider.setTag(null)
        this.container.setTag(null)
        this.rootLayout.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the flags, since 0x200 alone already forces every branch of
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, that is from a change until the next executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 19 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel(variable as ToolBarViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting 0x100 makes every field be re-read from the new view model, and the listeners move
     * off the old one's observables.
     */
    override fun setViewModel(viewModel: ToolBarViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateRegistration; each handler below only reacts to
        // fieldId 0 and ORs in its own bit.
        when (localFieldId) {
            INDEX_VIEWMODEL_TITLE_VISIBLE//viewModel.titleVisible
            -> return onChangeViewModelTitleVisible(`object` as ObservableBoolean?, fieldId)
            INDEX_VIEWMODEL_BACKGROUND//viewModel.background
            -> return onChangeViewModelBackground(`object` as ObservableField<Drawable>?, fieldId)
            INDEX_VIEWMODEL_BACK_VISIBLE//viewModel.backVisible
            -> return onChangeViewModelBackVisible(`object` as ObservableBoolean?, fieldId)
            INDEX_VIEWMODEL_MENU_ITEMS//viewModel.menuItems
            -> return onChangeViewModelMenuItems(`object` as ObservableArrayList<(TextView) -> Unit>?, fieldId)
            INDEX_VIEWMODEL_TOOLBAR_VISIBLE//viewModel.toolbarVisible
            -> return onChangeViewModelToolbarVisible(`object` as ObservableBoolean?, fieldId)
            INDEX_VIEWMODEL_TITLE//viewModel.title
            -> return onChangeViewModelTitle(`object` as ObservableField<CharSequence>?, fieldId)
            INDEX_VIEWMODEL_DIVIDER_COLOR//viewModel.dividerColor
            -> return onChangeViewModelDividerColor(`object` as ObservableField<Drawable>?, fieldId)
            INDEX_VIEWMODEL_BACK_ICON//viewModel.backIcon
            -> return onChangeViewModelBackIcon(`object` as ObservableField<Drawable>?, fieldId)
        }
        return false
    }

    /**
     * Returning true tells the base class to schedule a rebind; any other fieldId is ignored and
     * returns false.
     */
    private fun onChangeViewModelTitleVisible(viewModelTitleVisible: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelBackground(viewModelBackground: ObservableField<Drawable>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelBackVisible(viewModelBackVisible: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMenuItems(viewModelMenuItems: ObservableArrayList<(TextView) -> Unit>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelToolbarVisible(viewModelToolbarVisible: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTitle(viewModelTitle: ObservableField<CharSequence>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelDividerColor(viewModelDividerColor: ObservableField<Drawable>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelBackIcon(viewModelBackIcon: ObservableField<Drawable>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Each field's mask is its own bit plus 0x300. For example the title uses 0x320, so it is
     * refreshed when the title fires, when the view model is replaced, or on a full rebind.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Clearing inside the lock means a change arriving while views are being updated sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelTitleVisible = false
        var viewModelBackground: Drawable? = null
        var viewModelBackVisible = false
        var viewModelMenuItems: ObservableArrayList<(TextView) -> Unit>? =
                null
        var viewModelToolbarVisible = false
        var viewModelTitle: CharSequence? = null
        var viewModelDividerColor: Drawable? = null
        var viewModelBackIcon: Drawable? = null
        var viewModelBackClick: (() -> Unit)? = null
        // Read once, so every branch below works from the same view model even if setViewModel
        // runs meanwhile.
        var viewModel = viewModel

        if (dirtyFlags and 0x3ffL != 0L) {


            if (dirtyFlags and 0x301L != 0L) {
                val viewModelTitleVisibleField = viewModel?.titleVisible
                updateRegistration(0, viewModelTitleVisibleField)
                viewModelTitleVisible = viewModelTitleVisibleField?.get() ?: false
            }
            // backClick is not observable, so it is only re-read when the view model itself
            // changes.
            if (dirtyFlags and 0x300L != 0L) {
                viewModelBackClick = viewModel?.backClick
            }
            if (dirtyFlags and 0x302L != 0L) {
                val viewModelBackgroundField = viewModel?.background
                updateRegistration(1, viewModelBackgroundField)
                viewModelBackground = viewModelBackgroundField?.get()
            }
            if (dirtyFlags and 0x304L != 0L) {
                val viewModelBackVisibleField = viewModel?.backVisible
                updateRegistration(2, viewModelBackVisibleField)
                viewModelBackVisible = viewModelBackVisibleField?.get() ?: false
            }
            if (dirtyFlags and 0x308L != 0L) {
                // Registering the list itself means adding or removing items sets 0x8 and rebuilds
                // the whole row.
                viewModelMenuItems = viewModel?.menuItems
                updateRegistration(3, viewModelMenuItems)
            }
            if (dirtyFlags and 0x310L != 0L) {
                val viewModelToolbarVisibleField = viewModel?.toolbarVisible
                updateRegistration(4, viewModelToolbarVisibleField)
                viewModelToolbarVisible = viewModelToolbarVisibleField?.get() ?: false
            }
            if (dirtyFlags and 0x320L != 0L) {
                val viewModelTitleField = viewModel?.title
                updateRegistration(5, viewModelTitleField)
                viewModelTitle = viewModelTitleField?.get()
            }
            if (dirtyFlags and 0x340L != 0L) {
                val viewModelDividerColorField = viewModel?.dividerColor
                updateRegistration(6, viewModelDividerColorField)
                viewModelDividerColor = viewModelDividerColorField?.get()
            }
            if (dirtyFlags and 0x380L != 0L) {
                val viewModelBackIconField = viewModel?.backIcon
                updateRegistration(7, viewModelBackIconField)
                viewModelBackIcon = viewModelBackIconField?.get()
            }
        }
        if (dirtyFlags and 0x380L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelBackIcon)
        }
        if (dirtyFlags and 0x304L != 0L) {
            // With a null view model or false field, the back icon stays INVISIBLE, keeping its
            // space rather than collapsing.
            this.icon.setVisibility(if (viewModelBackVisible) View.VISIBLE else View.INVISIBLE)
        }
        if (dirtyFlags and 0x300L != 0L) {
            app.im.BindingAdapters.setOnClick(this.icon, viewModelBackClick)
        }
        if (dirtyFlags and 0x340L != 0L) {
            ViewBindingAdapter.setBackground(this.divider, viewModelDividerColor)
        }
        if (dirtyFlags and 0x308L != 0L) {
            val container = this.container
            // The row is rebuilt from scratch on every change, so entries are never duplicated
            // across passes.
            container.removeAllViews()
            viewModelMenuItems?.forEach { item ->
                val title = TextView(container.context)
                title.textSize = 16f

                with(Compat.instance) {
                    title.setTextColor(getColor2(R.color.gray_353535))
                    title.gravity = Gravity.CENTER
                    // This value becomes the right padding: 15 dp for the first entry, when the
                    // container is empty, and 7 dp for the rest.
                    val callLeft = if (container.childCount > 0) dpToPxInt(7) else dpToPxInt(15)
                    title.setPadding(dpToPxInt(7), 0, callLeft, 0)
                }

                // Each item configures its own TextView (text, click and the like) before the view
                // is added.
                item(title)


                // Inserting at childCount - 1 puts each new entry before the last child. With
                // items A, B, C: A goes in at -1, which appends it, giving [A]; B at 0 gives [B,
                // A]; C at 1 gives [B, C, A]. The first item therefore stays last, and the views
                // are wrap-content wide and match-parent high.
                container.addView(title, container.childCount - 1, FrameLayout.LayoutParams(-2, -1))

            }

        }
        if (dirtyFlags and 0x302L != 0L) {
            val rootLayout = this.rootLayout
            // Only a ColorDrawable yields a color; anything else counts as 0, whose luminance is
            // 0, so light mode is off. A white background has luminance 1.0 > 0.5 and turns light
            // mode on. The root's parent must be a PsnToolbar, or this cast throws.
            val callParent = (viewModelBackground as? ColorDrawable)?.color ?: 0
            (rootLayout.parent as PsnToolbar).setLightMode(androidx.core.graphics.ColorUtils.calculateLuminance(callParent) > 0.5f)
            rootLayout.setBackground(viewModelBackground)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // Unlike the icon and title, the whole toolbar uses GONE when hidden, so it frees its
            // space.
            this.rootLayout.setVisibility(if (viewModelToolbarVisible) View.VISIBLE else View.GONE)
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle)
        }
        if (dirtyFlags and 0x301L != 0L) {
            this.title.setVisibility(if (viewModelTitleVisible) View.VISIBLE else View.INVISIBLE)
        }
    }


    companion object {
        /**
         * Each index is both the updateRegistration slot and the bit position in mDirtyFlags:
         * index n maps to bit 1 shl n, so title at 5 maps to 0x20.
         */
        private val INDEX_VIEWMODEL_TITLE_VISIBLE = 0;
        private val INDEX_VIEWMODEL_BACKGROUND = 1;
        private val INDEX_VIEWMODEL_BACK_VISIBLE = 2;
        private val INDEX_VIEWMODEL_MENU_ITEMS = 3;
        private val INDEX_VIEWMODEL_TOOLBAR_VISIBLE = 4;
        private val INDEX_VIEWMODEL_TITLE = 5;
        private val INDEX_VIEWMODEL_DIVIDER_COLOR = 6;
        private val INDEX_VIEWMODEL_BACK_ICON = 7;
    }

}
