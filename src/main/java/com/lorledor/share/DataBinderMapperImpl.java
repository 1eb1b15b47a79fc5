/*
 * Resolves layout tags and binding variable ids for this module, and chains to three other
 * modules' mappers through collectDependencies. Its own tables hold no layouts, so getLayoutId
 * yields 0 for every tag. Both getDataBinder overloads return null after a tag check that the
 * empty tagRequiredIds never trips. BrIds supplies the names for ids 0 to 4.
 */
package com.lorledor.share;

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
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id outside 0 to 4, such as 7.
    return BrIds.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and tagRequiredIds holds none, so this branch
    // is never entered.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, which avoids an index or
    // null-pointer error.
    if(view == null || view.length == 0) {return null;}
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps BR variable ids to their names.
  public static class BrIds {
    public static final SparseArray<String> names = new SparseArray<String>(5);
    static {
      names.put(0, "_all");
      names.put(1, "bean");
      names.put(2, "binder");
      names.put(3, "ui");
      names.put(4, "viewModel");
    }

    private BrIds() {}
  }

  // Maps layout tags to layout ids; this module has none.
  public static class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);

    private LayoutIds() {}
  }
}
