/*
 * Answers data-binding lookups for this module and lists the mappers of the modules it depends on.
 * Its layout lookup table holds no entries, so neither getDataBinder overload finds a layout and
 * both return null. Tag strings map to layout ids through InnerLayoutIdLookup, and binding
 * variable ids map to names through InnerBrLookup.
 */
package com.lorledor.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and this table is never filled. The branch
    // is therefore not entered, and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 give the names below, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight mappers added below, one per dependency module.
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

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the name used to notify all properties at once. The remaining ids are binding
      // variable names, in id order.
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

    private InnerBrLookup() {
    }
  }
}
