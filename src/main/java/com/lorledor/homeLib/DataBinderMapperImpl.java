/*
 * Resolves this module's layouts to their binding classes. getDataBinder turns a layout resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching binding, handing ids not in that table to getOtherDataBinder. getLayoutId
 * runs the other way, from tag to layout id, convertBrIdToString names binding-variable ids, and
 * collectDependencies returns the mappers of the modules this one builds on.
 */
package com.lorledor.homeLib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.homeLib.databinding.DialogMatchInputBindingImpl;
import com.lorledor.homeLib.databinding.DialogMatchSuccessBindingImpl;
import com.lorledor.homeLib.databinding.FragmentHomeBindingImpl;
import com.lorledor.homeLib.databinding.HomeCountDownBindingImpl;
import com.lorledor.homeLib.databinding.RecyclerItemRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout id is not in the table.
   */
  private static final int LAYOUT_DIALOGMATCHINPUT = 1;

  private static final int LAYOUT_DIALOGMATCHSUCCESS = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_HOMECOUNTDOWN = 4;

  private static final int LAYOUT_RECYCLERITEMRECOMMEND = 5;

  /**
   * Layout resource id to one of the local numbers above; the switch in getDataBinder branches on
   * the result.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_input, LAYOUT_DIALOGMATCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_match_success, LAYOUT_DIALOGMATCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_count_down, LAYOUT_HOMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_recommend, LAYOUT_RECYCLERITEMRECOMMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_filter is not a key here, so this yields 0, the switch is skipped
    // and getOtherDataBinder gets the call.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in the table must have a root tag naming its variant, so a missing tag
      // fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value put in the table above has a case, and each case either returns a binding or
      // throws, so a layout found in the table never reaches getOtherDataBinder.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMATCHINPUT: {
          // Only the tag ending in _0 is accepted; any other tag for this layout throws rather
          // than returning null.
          if ("layout/dialog_match_input_0".equals(tag)) {
            return new DialogMatchInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHSUCCESS: {
          if ("layout/dialog_match_success_0".equals(tag)) {
            return new DialogMatchSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOUNTDOWN: {
          if ("layout/home_count_down_0".equals(tag)) {
            return new HomeCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMRECOMMEND: {
          if ("layout/recycler_item_recommend_0".equals(tag)) {
            return new RecyclerItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_recommend is invalid. Received: " + tag);
        }
      }
    }
    return getOtherDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag; whether or not it does, no multi-root
    // binding is built and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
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
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for an id not in sKeys; 7, for example, gives "viewModel".
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the ten mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.home_service.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
    result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.navigation.DataBinderMapperImpl());
    result.add(new com.garvenix.permission.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 7 in name order, read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "itemBinder");
      sKeys.put(4, "items");
      sKeys.put(5, "ui");
      sKeys.put(6, "userAvatar");
      sKeys.put(7, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each accepted root tag maps back to its layout id, the reverse of the tag checks in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_match_input_0", R.layout.dialog_match_input);
      sKeys.put("layout/dialog_match_success_0", R.layout.dialog_match_success);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/home_count_down_0", R.layout.home_count_down);
      sKeys.put("layout/recycler_item_recommend_0", R.layout.recycler_item_recommend);
    }
  }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // The tag is read once; each check needs both the layout id and the exact tag, so a listed
    // layout with any other tag, or an unlisted layout, falls through to null instead of throwing
    // as the switch does.
    final Object tag = view.getTag();
    if (layoutId == com.lorledor.homeLib.R.layout.dialog_perfect_info && "layout/dialog_perfect_info_0".equals(tag)) return new com.lorledor.homeLib.databinding.DialogPerfectInfoBindingImpl(component, view);
    if (layoutId == com.lorledor.homeLib.R.layout.fragment_filter && "layout/fragment_filter_0".equals(tag)) return new com.lorledor.homeLib.databinding.FragmentFilterBindingImpl(component, view);
    if (layoutId == com.lorledor.homeLib.R.layout.include_filter_item && "layout/include_filter_item_0".equals(tag)) return new com.lorledor.homeLib.databinding.IncludeFilterItemBindingImpl(component, view);
    if (layoutId == com.lorledor.homeLib.R.layout.item_home_binder && "layout/item_home_binder_0".equals(tag)) return new com.lorledor.homeLib.databinding.ItemHomeBinderBindingImpl(component, view);
    return null;
  }
}
