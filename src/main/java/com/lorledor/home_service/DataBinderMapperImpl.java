/*
 * Resolves data binding lookups for a module that owns no binding layouts. Both layout tables are
 * empty, so every getDataBinder call returns null and getLayoutId returns 0, which leaves the real
 * work to the mappers listed by collectDependencies. Only the variable-name table holds data, so a
 * numeric binding id can be turned back into its name.
 */
package com.lorledor.home_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below. The data binding runtime consults these
    // mappers as well, so layouts from those modules still resolve even though this one knows
    // none.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.navigation.DataBinderMapperImpl());
    result.add(new com.garvenix.permission.DataBinderMapperImpl());
    return result;
  }
  /**
   * Empty, so get() falls back to 0 for every layout id, and the localizedLayoutId > 0 checks in
   * both getDataBinder overloads never pass.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(0);
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "binder");
      brIdNames.put(3, "itemBinder");
      brIdNames.put(4, "items");
      brIdNames.put(5, "viewModel");
    }
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    // The null check guards the unboxing, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
