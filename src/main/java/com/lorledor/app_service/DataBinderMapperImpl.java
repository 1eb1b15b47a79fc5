/*
 * Resolves data-binding lookups for this module: getDataBinder turns a layout id and its inflated
 * root view into a binding object, getLayoutId maps a root tag to a layout id, and
 * convertBrIdToString names bindable variable ids. Both lookup tables, layoutIndexes and
 * LayoutIds.layoutIdsByName, are empty. As a result, every single-view request falls through to
 * getOtherDataBinder, where the layout id and the root tag must both match before a binding is
 * built. collectDependencies lists the other mappers that are consulted for layouts outside this
 * module.
 */
package com.lorledor.app_service;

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
  /**
   * Empty, so get() returns SparseIntArray's default of 0 for any layout id.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(0);

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for any id outside 0 to 5, because SparseArray.get finds no entry for it.
    return BrIds.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and the list keeps the order in which
    // they are added.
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIdsByName has no entries, so every non-null tag also yields 0 here.
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Always 0 with the empty table, so the tag check below is skipped. A view with no tag still
    // reaches getOtherDataBinder, which then matches no tag and returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return getOtherDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null. Only the first view's tag is checked, and only when the layout is
    // listed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIds {
    /**
     * Keys are the variable ids passed to convertBrIdToString, and values are their names.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(6);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "bean");
      brNames.put(2, "binder");
      brNames.put(3, "itemBinder");
      brNames.put(4, "items");
      brNames.put(5, "viewModel");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    final Object tag = view.getTag();
    // For example, layoutId fragment_guide with tag layout/fragment_guide_0 passes the second test
    // and builds FragmentGuideBindingImpl. A wrong or missing tag makes all four tests fail, and
    // the method returns null rather than throwing.
    if (layoutId == com.lorledor.app_service.R.layout.fragment_community_guide && "layout/fragment_community_guide_0".equals(tag)) return new com.lorledor.app_service.databinding.FragmentCommunityGuideBindingImpl(component, view);
    if (layoutId == com.lorledor.app_service.R.layout.fragment_guide && "layout/fragment_guide_0".equals(tag)) return new com.lorledor.app_service.databinding.FragmentGuideBindingImpl(component, view);
    if (layoutId == com.lorledor.app_service.R.layout.guide_dynamic_publish && "layout/guide_dynamic_publish_0".equals(tag)) return new com.lorledor.app_service.databinding.GuideDynamicPublishBindingImpl(component, view);
    if (layoutId == com.lorledor.app_service.R.layout.guide_home_tab && "layout/guide_home_tab_0".equals(tag)) return new com.lorledor.app_service.databinding.GuideHomeTabBindingImpl(component, view);
    return null;
  }
}
