/*
 * Maps this module's layouts to their generated binding classes. A layout resource id is first
 * turned into a local number through viewLayoutIds. getDataBinder then checks the root view's tag
 * against the tags that layout can carry and builds the matching binding, throwing when the tag is
 * missing or unexpected. Layouts without a local number, including merge_input_top, which is bound
 * over a view array, go to the private getOtherDataBinder overloads. getLayoutId and
 * convertBrIdToString answer the reverse lookups from LayoutIdMap and BrIdNames, and
 * collectDependencies lists other modules' mappers to be consulted too.
 */
package com.lorledor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.login.databinding.ActivityWelcomeBindingImpl;
import com.lorledor.login.databinding.AgreeConfirmFragmentBindingImpl;
import com.lorledor.login.databinding.InputVerifyCodeFragmentBindingImpl;
import com.lorledor.login.databinding.LoginPhoneFragmentBindingImpl;
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBindingH800dpImpl;
import com.lorledor.login.databinding.PerfectInfoStepOneFragmentBindingImpl;
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBindingH800dpImpl;
import com.lorledor.login.databinding.PerfectInfoStepSecondFragmentBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in BrIdNames, that is, outside 0 to 6.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers, matching the capacity. The list includes the home_service mapper, whose own
    // layout tables are empty.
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
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not numbered here.
   */
  public static final SparseIntArray viewLayoutIds = new SparseIntArray(6);
  static {
    viewLayoutIds.put(R.layout.activity_welcome, 1);
    viewLayoutIds.put(R.layout.agree_confirm_fragment, 2);
    viewLayoutIds.put(R.layout.input_verify_code_fragment, 3);
    viewLayoutIds.put(R.layout.login_phone_fragment, 4);
    viewLayoutIds.put(R.layout.perfect_info_step_one_fragment, 5);
    viewLayoutIds.put(R.layout.perfect_info_step_second_fragment, 6);
  }
  public static class LayoutIdMap {
    /**
     * Eight tags cover six layouts. The two perfect_info layouts each have a default and an h800dp
     * tag, and both tags map to the same resource id.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);
    static {
      layoutIdsByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutIdsByTag.put("layout/agree_confirm_fragment_0", R.layout.agree_confirm_fragment);
      layoutIdsByTag.put("layout/input_verify_code_fragment_0", R.layout.input_verify_code_fragment);
      layoutIdsByTag.put("layout/login_phone_fragment_0", R.layout.login_phone_fragment);
      {
        int tmpVal = R.layout.perfect_info_step_one_fragment;
        layoutIdsByTag.put("layout-h800dp/perfect_info_step_one_fragment_0", tmpVal);
        layoutIdsByTag.put("layout/perfect_info_step_one_fragment_0", tmpVal);
      }
      {
        int tmpVal = R.layout.perfect_info_step_second_fragment;
        layoutIdsByTag.put("layout/perfect_info_step_second_fragment_0", tmpVal);
        layoutIdsByTag.put("layout-h800dp/perfect_info_step_second_fragment_0", tmpVal);
      }
    }
  }
  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "bean");
      brIdNames.put(2, "binder");
      brIdNames.put(3, "itemBinder");
      brIdNames.put(4, "items");
      brIdNames.put(5, "to");
      brIdNames.put(6, "viewModel");
    }
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Only numbered layouts have their tag checked. Any other layout goes straight to
    // getOtherDataBinder, even with a null tag.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tags its layout can carry and throws IllegalArgumentException
      // on any other, so no case falls through. Example: perfect_info_step_one_fragment has local
      // number 5; a root tagged layout-h800dp/perfect_info_step_one_fragment_0 builds the H800dp
      // binding, while layout/perfect_info_step_one_fragment_0 builds the default one.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/agree_confirm_fragment_0".equals(tag)) {
            return new AgreeConfirmFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for agree_confirm_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/input_verify_code_fragment_0".equals(tag)) {
            return new InputVerifyCodeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for input_verify_code_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/login_phone_fragment_0".equals(tag)) {
            return new LoginPhoneFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout-h800dp/perfect_info_step_one_fragment_0".equals(tag)) {
            return new PerfectInfoStepOneFragmentBindingH800dpImpl(bindingComponent, view);
          }
          if ("layout/perfect_info_step_one_fragment_0".equals(tag)) {
            return new PerfectInfoStepOneFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for perfect_info_step_one_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/perfect_info_step_second_fragment_0".equals(tag)) {
            return new PerfectInfoStepSecondFragmentBindingImpl(bindingComponent, view);
          }
          if ("layout-h800dp/perfect_info_step_second_fragment_0".equals(tag)) {
            return new PerfectInfoStepSecondFragmentBindingH800dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for perfect_info_step_second_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts without a local number, since every numbered case either returns or
    // throws.
    return getOtherDataBinder(bindingComponent, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This early return keeps views[0] valid both below and in getOtherDataBinder.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // For a numbered layout this overload only checks that a tag exists; building the binding is
    // left to getOtherDataBinder with the same layout id.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return getOtherDataBinder(bindingComponent, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Either configuration tag of a perfect_info layout gives the same resource id, and an unknown
    // tag gives 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts of this module whose bindings the tables above leave out, and its <merge>
   * layouts (bound over their root views). The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Returns null for every input, so a single-view layout outside viewLayoutIds gets no binding
    // from this mapper.
    final Object tag = view.getTag();
    // (profile step 3, fragment_info_step_third with its merge_select_item, is another version: not built)
    return null;
  }

  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // views is non-empty here because the public overload returns early on null or empty arrays.
    // The first view's tag picks the variant.
    final Object tag = views[0].getTag();
    // Both checks also require the layout id to be merge_input_top. The 1920x1080 tag builds its
    // own implementation and the plain tag builds the default one; any other tag or layout falls
    // through to null.
    if (layoutId == com.lorledor.login.R.layout.merge_input_top && "layout-1920x1080/merge_input_top_0".equals(tag)) return new com.lorledor.login.databinding.MergeInputTopBinding1920x1080Impl(component, views);
    if (layoutId == com.lorledor.login.R.layout.merge_input_top && "layout/merge_input_top_0".equals(tag)) return new com.lorledor.login.databinding.MergeInputTopBindingImpl(component, views);
    return null;
  }
}
