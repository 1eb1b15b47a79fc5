/*
 * Routes layout resource ids to this module's binding classes and translates between layout tags,
 * resource ids and binding variable names. getDataBinder first maps the resource id to a small
 * internal constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected layout tag and constructs the matching Impl. getLayoutId and convertBrIdToString
 * read the two static lookup tables at the bottom, and collectDependencies lists the mappers of
 * the modules this one builds on.
 */
package com.lorledor.lib_test;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.lib_test.databinding.FragmentPersionalityTestBindingImpl;
import com.lorledor.lib_test.databinding.FragmentTestResultBindingImpl;
import com.lorledor.lib_test.databinding.ItemExamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of this module's.
     */
    private static final int LAYOUT_FRAGMENTPERSIONALITYTEST = 1;

    private static final int LAYOUT_FRAGMENTTESTRESULT = 2;

    private static final int LAYOUT_ITEMEXAM = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persionality_test, LAYOUT_FRAGMENTPERSIONALITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_result, LAYOUT_FRAGMENTTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_exam maps to 3, while a layout id from another module maps to
        // 0 and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it throws rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTPERSIONALITYTEST: {
                    // The tag must be exactly the string for variant 0 of the layout; any other
                    // tag value throws, with the received tag in the message.
                    if("layout/fragment_persionality_test_0".equals(tag)) {
                        return new FragmentPersionalityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_persionality_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTESTRESULT: {
                    if("layout/fragment_test_result_0".equals(tag)) {
                        return new FragmentTestResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_test_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXAM: {
                    if("layout/item_exam_0".equals(tag)) {
                        return new ItemExamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup. For a known layout the first view
        // must carry a tag, but no binding is built here, so every path returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both yield 0; for example, "layout/item_exam_0" yields
        // R.layout.item_exam and any other string yields 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 10 give null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, and they are returned in the order
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.share.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.DataBinderMapperImpl());
        result.add(new com.garvenix.navigation.DataBinderMapperImpl());
        result.add(new com.garvenix.permission.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Keys are the binding variable ids, with 0 reserved for "_all", the id that stands for a
         * change to every property of an observable.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "balance");
            sKeys.put(2, "bean");
            sKeys.put(3, "binder");
            sKeys.put(4, "fromMessage");
            sKeys.put(5, "itemBinder");
            sKeys.put(6, "items");
            sKeys.put(7, "still");
            sKeys.put(8, "title");
            sKeys.put(9, "ui");
            sKeys.put(10, "viewModel");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Inverse of the check in getDataBinder: each tag string accepted there maps back to its
         * layout resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fragment_persionality_test_0", R.layout.fragment_persionality_test);
            sKeys.put("layout/fragment_test_result_0", R.layout.fragment_test_result);
            sKeys.put("layout/item_exam_0", R.layout.item_exam);
        }

        private InnerLayoutIdLookup() {}
    }


}
