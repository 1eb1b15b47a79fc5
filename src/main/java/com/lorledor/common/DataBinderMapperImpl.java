/*
 * Maps this module's layouts to their binding classes. layoutIndexes turns a resource layout id
 * into a local constant from 1 to 8. getDataBinder switches on that constant and builds the
 * binding only when the root view's tag equals the expected string, such as
 * layout/dialog_upgrade_0. LayoutIds holds the reverse map from those tag strings to layout ids
 * for getLayoutId. Layouts missing from layoutIndexes get 0 from the lookup and go to
 * getOtherDataBinder, which also matches on id and tag; BrIds names the bindable variable ids.
 */
package com.lorledor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.common.databinding.CommonActivityMainBindingImpl;
import com.lorledor.common.databinding.CommonHolderBindingImpl;
import com.lorledor.common.databinding.CommonLayoutDialogBindingImpl;
import com.lorledor.common.databinding.DialogSheetOptionBindingImpl;
import com.lorledor.common.databinding.DialogUpgradeBindingImpl;
import com.lorledor.common.databinding.FragmentPhotoViewBindingImpl;
import com.lorledor.common.databinding.RefreshHeaderBindingImpl;
import com.lorledor.common.databinding.WebFragmentBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not in this table.
   */
  private static final int LAYOUT_COMMONACTIVITYMAIN = 1;

  private static final int LAYOUT_COMMONHOLDER = 2;

  private static final int LAYOUT_COMMONLAYOUTDIALOG = 3;

  private static final int LAYOUT_DIALOGSHEETOPTION = 4;

  private static final int LAYOUT_DIALOGUPGRADE = 5;

  private static final int LAYOUT_FRAGMENTPHOTOVIEW = 6;

  private static final int LAYOUT_REFRESHHEADER = 7;

  private static final int LAYOUT_WEBFRAGMENT = 8;

  /**
   * Filled once in the static block below, with resource layout ids as keys and the LAYOUT_
   * constants as values. Adding a layout therefore needs an entry here, a case in the switch and a
   * tag in LayoutIds.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(8);

  static {
    layoutIndexes.put(R.layout.common_activity_main, LAYOUT_COMMONACTIVITYMAIN);
    layoutIndexes.put(R.layout.common_holder, LAYOUT_COMMONHOLDER);
    layoutIndexes.put(R.layout.common_layout_dialog, LAYOUT_COMMONLAYOUTDIALOG);
    layoutIndexes.put(R.layout.dialog_sheet_option, LAYOUT_DIALOGSHEETOPTION);
    layoutIndexes.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    layoutIndexes.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
    layoutIndexes.put(R.layout.refresh_header, LAYOUT_REFRESHHEADER);
    layoutIndexes.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
  }

  @Override
  public String convertBrIdToString(int id) {
    // Looks the id up in BrIds.brNames; ids outside 0 to 5 give null.
    return BrIds.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added below, and the list keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.community_service.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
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
    // For example, the tag layout/web_fragment_0 yields R.layout.web_fragment, while an unknown
    // tag is absent from the map and yields 0.
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or one of the three layouts handled by getOtherDataBinder,
    // is not a key here. For those ids this is 0 and the switch is skipped.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag fails here with a RuntimeException, before the
      // switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. For example, LAYOUT_DIALOGUPGRADE (5) with
      // tag layout/dialog_upgrade_0 builds DialogUpgradeBindingImpl, while the same id with any
      // other tag throws IllegalArgumentException naming the layout and the received tag. Every
      // case returns or throws, so no listed layout reaches getOtherDataBinder.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYMAIN: {
          if ("layout/common_activity_main_0".equals(tag)) {
            return new CommonActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHOLDER: {
          if ("layout/common_holder_0".equals(tag)) {
            return new CommonHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTDIALOG: {
          if ("layout/common_layout_dialog_0".equals(tag)) {
            return new CommonLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHEETOPTION: {
          if ("layout/dialog_sheet_option_0".equals(tag)) {
            return new DialogSheetOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheet_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOVIEW: {
          if ("layout/fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHHEADER: {
          if ("layout/refresh_header_0".equals(tag)) {
            return new RefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENT: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes has no entry for layoutId; returns null if nothing matches
    // there either.
    return getOtherDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null. Only the first view's tag is checked, and only for layouts listed
    // in layoutIndexes.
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
    /**
     * Keys are the same tag strings that the switch in getDataBinder compares against, so a
     * renamed layout must change in both places.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(8);

    static {
      layoutIdsByName.put("layout/common_activity_main_0", R.layout.common_activity_main);
      layoutIdsByName.put("layout/common_holder_0", R.layout.common_holder);
      layoutIdsByName.put("layout/common_layout_dialog_0", R.layout.common_layout_dialog);
      layoutIdsByName.put("layout/dialog_sheet_option_0", R.layout.dialog_sheet_option);
      layoutIdsByName.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      layoutIdsByName.put("layout/fragment_photo_view_0", R.layout.fragment_photo_view);
      layoutIdsByName.put("layout/refresh_header_0", R.layout.refresh_header);
      layoutIdsByName.put("layout/web_fragment_0", R.layout.web_fragment);
    }
  }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    final Object tag = view.getTag();
    // Unlike the switch above, a tag mismatch here does not throw. Each test needs both the id and
    // the tag to match, and when all three tests fail the method returns null.
    if (layoutId == com.lorledor.common.R.layout.dialog_base_bottom_layout && "layout/dialog_base_bottom_layout_0".equals(tag)) return new com.lorledor.common.databinding.DialogBaseBottomLayoutBindingImpl(component, view);
    if (layoutId == com.lorledor.common.R.layout.dialog_base_layout && "layout/dialog_base_layout_0".equals(tag)) return new com.lorledor.common.databinding.DialogBaseLayoutBindingImpl(component, view);
    if (layoutId == com.lorledor.common.R.layout.dialog_low_balance && "layout/dialog_low_balance_0".equals(tag)) return new com.lorledor.common.databinding.DialogLowBalanceBindingImpl(component, view);
    return null;
  }
}
