/*
 * Maps data-binding layout ids, root tags and binding-variable ids for this module, and lists the
 * mappers of the modules it depends on so their layouts can be resolved as well. Neither
 * getDataBinder overload builds a binding here: each returns null unless it throws for a missing
 * tag.
 */
package com.lorledor.community_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; SparseIntArray.get returns 0 for a missing key, so only ids
   * stored with a positive value reach the tag check below.
   */
  public static final SparseIntArray taggedViewIds = new SparseIntArray(0);

  public static class LayoutIds {
    /**
     * Tag string to layout resource id, read by getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = taggedViewIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before any
    // lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = taggedViewIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view[0].getTag();
      if(tag == null) {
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
    Integer tmpVal = LayoutIds.layoutIdsByTag.get(tag);
    // An unknown tag, like a null one, comes back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in sKeys; 5, for example, gives "viewModel".
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the six mappers added; a fresh instance of each is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.navigation.DataBinderMapperImpl());
    result.add(new com.garvenix.permission.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "itemBinder");
      sKeys.put(4, "items");
      sKeys.put(5, "viewModel");
    }
  }
}
