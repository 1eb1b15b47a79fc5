/*
 * Data binding mapper for a module that declares no binding layouts of its own. Both layout tables
 * are empty, so getDataBinder returns null for any layout and getLayoutId returns 0 for any tag.
 * It still names binding variables by id and lists the mappers of the modules it depends on.
 */
package com.lorledor.login_service;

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

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);

  }

  public static class BrNames {
    /**
     * Binding variable ids 0 to 5 mapped to their names; convertBrIdToString returns null for any
     * other id.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(6);

    static  {
      namesById.put(0, "_all");
      namesById.put(1, "bean");
      namesById.put(2, "binder");
      namesById.put(3, "itemBinder");
      namesById.put(4, "items");
      namesById.put(5, "viewModel");
    }
  }


  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers for the libraries and modules this one builds on, returned as a new list on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.navigation.DataBinderMapperImpl());
    result.add(new com.garvenix.permission.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds is empty, so the lookup gives SparseIntArray's default of 0 and the tag check
    // below is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null or empty array returns null before the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.namesById.get(localId);
    return tmpVal;
  }
}
