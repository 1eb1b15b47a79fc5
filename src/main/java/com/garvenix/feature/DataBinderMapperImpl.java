/*
 * Turns a layout resource id and the root view's tag into the generated binding object for one of
 * this module's layouts. getDataBinder converts the id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local code, checks the tag against the one expected string and builds the matching
 * *BindingImpl. Ids that are not in that table go to getOtherDataBinder. getLayoutId goes the
 * other way, from tag to id, through InnerLayoutIdLookup, and convertBrIdToString names property
 * ids through InnerBrLookup.
 */
package com.garvenix.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;


import com.garvenix.feature.databinding.BaseRecyclerWithRefreshBindingImpl;
import com.garvenix.feature.databinding.BaseRefreshLayoutBindingImpl;
import com.garvenix.feature.databinding.EmptyViewBindingImpl;
import com.garvenix.feature.databinding.HolderBindingImpl;
import com.garvenix.feature.databinding.PsnToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not in this table".
   */
  private static final int LAYOUT_BASERECYCLERWITHREFRESH = 1;
  private static final int LAYOUT_BASEREFRESHLAYOUT = 2;
  private static final int LAYOUT_EMPTYVIEW = 3;
  private static final int LAYOUT_HOLDER = 4;
  private static final int LAYOUT_PSNTOOLBAR = 5;
  /**
   * Filled once in the static block below when the class loads, with one entry per local code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recycler_with_refresh, LAYOUT_BASERECYCLERWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_refresh_layout, LAYOUT_BASEREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder, LAYOUT_HOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.psn_toolbar, LAYOUT_PSNTOOLBAR);
  }
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // An id outside the table yields 0, which skips the switch entirely; for example
    // base_list_with_refresh is not listed here, so it reaches getOtherDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException before any case is tried, while a non-null tag that
      // does not match throws IllegalArgumentException naming the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASERECYCLERWITHREFRESH: {
          // Each case accepts exactly one tag string, and these strings are the keys of
          // InnerLayoutIdLookup, so getLayoutId and this switch agree on every listed layout.
          if ("layout/base_recycler_with_refresh_0".equals(tag)) {
            return new BaseRecyclerWithRefreshBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for base_recycler_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEREFRESHLAYOUT: {
          if ("layout/base_refresh_layout_0".equals(tag)) {
            return new BaseRefreshLayoutBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for base_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLDER: {
          if ("layout/holder_0".equals(tag)) {
            return new HolderBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PSNTOOLBAR: {
          if ("layout/psn_toolbar_0".equals(tag)) {
            return new PsnToolbarBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for psn_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // May still return null when getOtherDataBinder matches nothing.
    return getOtherDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null without reading the table; otherwise only the first
    // view's tag is checked, and a null tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 is "_all", the fieldId that the bindings' onChange methods test for.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder, mapping each root tag string back to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);
    static {
      sKeys.put("layout/base_recycler_with_refresh_0", R.layout.base_recycler_with_refresh);
      sKeys.put("layout/base_refresh_layout_0", R.layout.base_refresh_layout);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/holder_0", R.layout.holder);
      sKeys.put("layout/psn_toolbar_0", R.layout.psn_toolbar);
    }
  }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Each line needs both the layout id and the exact tag to match; when none match it returns
    // null instead of throwing, unlike the table path.
    final Object tag = view.getTag();
    if (layoutId == com.garvenix.feature.R.layout.base_list_with_refresh && "layout/base_list_with_refresh_0".equals(tag)) return new com.garvenix.feature.databinding.BaseListWithRefreshBindingImpl(component, view);
    if (layoutId == com.garvenix.feature.R.layout.base_refresh_list_layout && "layout/base_refresh_list_layout_0".equals(tag)) return new com.garvenix.feature.databinding.BaseRefreshListLayoutBindingImpl(component, view);
    if (layoutId == com.garvenix.feature.R.layout.base_viewpager_with_refresh && "layout/base_viewpager_with_refresh_0".equals(tag)) return new com.garvenix.feature.databinding.BaseViewpagerWithRefreshBindingImpl(component, view);
    return null;
  }
}
