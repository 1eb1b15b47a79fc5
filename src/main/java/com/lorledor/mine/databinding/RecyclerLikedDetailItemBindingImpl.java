/*
 * Binds one LikedListItem onto a detail row: its head-image URL is passed to AppContext.loadImage
 * for the photo, and its date, description and nickname go to three text views. Only two dirty
 * bits exist, 0x1 for the bean and 0x2 for a full refresh. Both blocks share mask 0x3, so any
 * change rewrites all four views.
 */
package com.lorledor.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerLikedDetailItemBindingImpl extends RecyclerLikedDetailItemBinding {

    /**
     * Guarded by synchronizing on this; the constructor sets it to 0x2 through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView dateText;

    /**
     * Five slots: 0 root, 1 photo, 2 nickname, 3 description, 4 date text.
     */
    public RecyclerLikedDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5,
               null, null));
    }
    private RecyclerLikedDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.photo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.description.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setBean reports; any other id is rejected with false.
        if (1 == variableId) {
            setBean((com.lorledor.mine.entity.LikedListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorledor.mine.entity.LikedListItem Bean) {
        this.mBean = Bean;
        // OR-ing the bit keeps any pending full refresh, and several setBean calls before one pass
        // bind only the last bean.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps the bit of a concurrent
            // setBean call for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorledor.mine.entity.LikedListItem Bean = mBean;
        java.lang.String beanDes = null;
        java.lang.String beanName_nick = null;
        java.lang.String beanDate = null;
        java.lang.String beanImg_url_head = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, all four strings stay null and are bound as null rather than
                // skipped.
                if (Bean != null) {
                    // read bean.des
                    beanDes = Bean.getDes();
                    // read bean.name_nick
                    beanName_nick = Bean.getName_nick();
                    // read bean.date
                    beanDate = Bean.getDate();
                    // read bean.img_url_head
                    beanImg_url_head = Bean.getImg_url_head();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo receives img_url_head, and the remaining loadImage arguments are fixed at
            // 0 and null.
            app.core.ext.view.AppContext.loadImage(this.photo, beanImg_url_head,0, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, beanDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, beanDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, beanName_nick);
        }
    }
}
