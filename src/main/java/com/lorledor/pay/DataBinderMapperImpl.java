/*
 * Resolves views of the pay module's three data-bound layouts to their binding classes. A layout
 * resource id is first translated into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's root tag is then checked against the expected tag string before the matching Impl is
 * constructed. getLayoutId works in the other direction, from tag to resource id, and
 * convertBrIdToString names bindable ids. collectDependencies returns the mappers of other modules
 * and libraries that are consulted alongside this one.
 */
package com.lorledor.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.pay.databinding.DialogFragmentLowBalanceBindingImpl;
import com.lorledor.pay.databinding.DialogPayBindingImpl;
import com.lorledor.pay.databinding.ItemRechargeMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_DIALOGFRAGMENTLOWBALANCE = 1;

    private static final int LAYOUT_DIALOGPAY = 2;

    private static final int LAYOUT_ITEMRECHARGEMENU = 3;

    /**
     * Keys are layout resource ids and values are the constants 1 to 3. SparseIntArray.get returns
     * 0 for an absent key, which is why 0 is never used as a constant.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_low_balance, LAYOUT_DIALOGFRAGMENTLOWBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_menu, LAYOUT_ITEMRECHARGEMENU);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not one of these three, so control falls through and the method
        // returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag names the layout variant; without it no binding class can be chosen.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFRAGMENTLOWBALANCE: {
                    if ("layout/dialog_fragment_low_balance_0".equals(tag)) {
                        return new DialogFragmentLowBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_low_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAY: {
                    // For example, a dialog_pay root tagged layout/dialog_pay_0 gets a
                    // DialogPayBindingImpl, and any other tag throws IllegalArgumentException.
                    if ("layout/dialog_pay_0".equals(tag)) {
                        return new DialogPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECHARGEMENU: {
                    if ("layout/item_recharge_menu_0".equals(tag)) {
                        return new ItemRechargeMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recharge_menu is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 both for a null tag and for a tag missing from LayoutIdMap, the same not-found
        // value the lookup in getDataBinder uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This multi-view variant returns null in every case. For a layout this mapper owns, it
        // still throws when the first view has no tag, and the length check keeps view[0] from
        // being read on an empty array.
        if(view == null || view.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 11.
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.facelive.DataBinderMapperImpl());
        result.add(new com.lorledor.share.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.DataBinderMapperImpl());
        result.add(new com.garvenix.navigation.DataBinderMapperImpl());
        result.add(new com.garvenix.permission.DataBinderMapperImpl());
        return result;
    }

    public static class BrIdMap {
        /**
         * Index 0 is _all, and ids 1 to 11 hold the bindable variable names in alphabetical order.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(12);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "balance");
            brNames.put(2, "bean");
            brNames.put(3, "binder");
            brNames.put(4, "fromMessage");
            brNames.put(5, "isAlipay");
            brNames.put(6, "itemBinder");
            brNames.put(7, "items");
            brNames.put(8, "still");
            brNames.put(9, "title");
            brNames.put(10, "ui");
            brNames.put(11, "viewModel");
        }

        private BrIdMap() {}
    }

    public static class LayoutIdMap {
        /**
         * Keys are the root tags checked in getDataBinder, and each maps back to its layout
         * resource id.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(3);
        static {
            layoutTagIds.put("layout/dialog_fragment_low_balance_0", R.layout.dialog_fragment_low_balance);
            layoutTagIds.put("layout/dialog_pay_0", R.layout.dialog_pay);
            layoutTagIds.put("layout/item_recharge_menu_0", R.layout.item_recharge_menu);
        }

        private LayoutIdMap() {}
    }
}
