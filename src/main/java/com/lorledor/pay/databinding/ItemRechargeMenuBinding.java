/*
 * Declares the views and the bean variable of the recharge menu item layout, and leaves setBean to
 * a concrete subclass. Its static entry points either inflate that layout or bind a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to one that calls into ViewDataBinding with R.layout.item_recharge_menu.
 */
package com.lorledor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;
import com.lorledor.pay.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemRechargeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final BLView bgSelected;
    @NonNull
    public final BLView bgUnselected;


    /**
     * Stores the view references that the subclass pulled from its bindings array;
     * _localFieldCount is how many observables the subclass may register.
     */
    public ItemRechargeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCoin
        , TextView tvCoin
        , TextView tvPrice
        , BLView bgSelected
        , BLView bgUnselected
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.tvCoin = tvCoin;
        this.tvPrice = tvPrice;
        this.bgSelected = bgSelected;
        this.bgUnselected = bgUnselected;
    }

    /**
     * ItemRechargeMenuBindingImpl stores the bean, marks it dirty and requests a rebind, so the
     * views change on the next executeBindings pass and not during this call.
     */
    public abstract void setBean(@Nullable com.lorledor.pay.entity.ReChargeMenu Bean);
    @Nullable
    public com.lorledor.pay.entity.ReChargeMenu getBean() { return mBean; }

    /**
     * getBean reads this field. Assigning it directly sets no dirty flag, so only setBean makes
     * the views refresh.
     */
    @Bindable
    public com.lorledor.pay.entity.ReChargeMenu mBean;

    @NonNull
    public static ItemRechargeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRechargeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and attachToRoot false, so the caller
        // must place the returned root view in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRechargeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_menu, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemRechargeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRechargeMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_menu, root, attachToRoot, component);
    }

    public static ItemRechargeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from item_recharge_menu,
        // checked against that layout id.
        return (ItemRechargeMenuBinding)ViewDataBinding.bind(component, view, R.layout.item_recharge_menu);
    }
}
