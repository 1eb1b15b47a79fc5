/*
 * Maps this module's layout resource ids and root-view tags to their data-binding classes, and
 * binding variable ids to their names. getDataBinder turns a layout id into a local index from 1
 * to 26 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching
 * binding. Layouts missing from that table go to getOtherDataBinder, which tests 15 more layout
 * and tag pairs directly. getLayoutId works the other way, from a tag string to a layout id, over
 * a map of all 41 layouts, and convertBrIdToString turns a numeric variable id into its name.
 * Static initializers fill every table when its class loads, and lookups only read them
 * afterwards.
 */
package com.lorledor.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.mine.databinding.DialogAuthStateBindingImpl;
import com.lorledor.mine.databinding.DialogIdAuthAttentionDialogBindingImpl;
import com.lorledor.mine.databinding.FragmentAboutBindingImpl;
import com.lorledor.mine.databinding.FragmentAccountSecurityBindingImpl;
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBindingImpl;
import com.lorledor.mine.databinding.FragmentAuthCenterBindingImpl;
import com.lorledor.mine.databinding.FragmentBaseInfoBindingImpl;
import com.lorledor.mine.databinding.FragmentFeedbackBindingImpl;
import com.lorledor.mine.databinding.FragmentIdAuthBindingImpl;
import com.lorledor.mine.databinding.FragmentMineBindingImpl;
import com.lorledor.mine.databinding.FragmentNotificationBindingImpl;
import com.lorledor.mine.databinding.FragmentPersonInfoBindingImpl;
import com.lorledor.mine.databinding.FragmentPersonLabelBindingImpl;
import com.lorledor.mine.databinding.FragmentRecordVoiceBindingImpl;
import com.lorledor.mine.databinding.FragmentSelectSchoolBindingImpl;
import com.lorledor.mine.databinding.FragmentSettingBindingImpl;
import com.lorledor.mine.databinding.FragmentUserHomeBindingImpl;
import com.lorledor.mine.databinding.FragmentUserHomeInfoBindingImpl;
import com.lorledor.mine.databinding.FragmentUserSelfHomeBindingImpl;
import com.lorledor.mine.databinding.IncludeAuthItemBindingImpl;
import com.lorledor.mine.databinding.IncludeMineCountBindingImpl;
import com.lorledor.mine.databinding.MergeRecentDynamicBindingImpl;
import com.lorledor.mine.databinding.RecycleItemGalleryBindingImpl;
import com.lorledor.mine.databinding.RecycleItemLikedItemBindingImpl;
import com.lorledor.mine.databinding.RecycleItemLikedListBindingImpl;
import com.lorledor.mine.databinding.RecyclerLikedDetailItemBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields because every table is static, so any two instances answer every call
 * in the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can read 0 as "layout not in this table". Each index 1 to 26 is used once, and
   * each needs its own case in the switch below.
   */
  private static final int LAYOUT_DIALOGAUTHSTATE = 1;

  private static final int LAYOUT_DIALOGIDAUTHATTENTIONDIALOG = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 4;

  private static final int LAYOUT_FRAGMENTARTIFICIALIDAUTH = 5;

  private static final int LAYOUT_FRAGMENTAUTHCENTER = 6;

  private static final int LAYOUT_FRAGMENTBASEINFO = 7;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 8;

  private static final int LAYOUT_FRAGMENTIDAUTH = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 11;

  private static final int LAYOUT_FRAGMENTPERSONINFO = 12;

  private static final int LAYOUT_FRAGMENTPERSONLABEL = 13;

  private static final int LAYOUT_FRAGMENTRECORDVOICE = 14;

  private static final int LAYOUT_FRAGMENTSELECTSCHOOL = 15;

  private static final int LAYOUT_FRAGMENTSETTING = 16;

  private static final int LAYOUT_FRAGMENTUSERHOME = 17;

  private static final int LAYOUT_FRAGMENTUSERHOMEINFO = 18;

  private static final int LAYOUT_FRAGMENTUSERSELFHOME = 19;

  private static final int LAYOUT_INCLUDEAUTHITEM = 20;

  private static final int LAYOUT_INCLUDEMINECOUNT = 21;

  private static final int LAYOUT_MERGERECENTDYNAMIC = 22;

  private static final int LAYOUT_RECYCLEITEMGALLERY = 23;

  private static final int LAYOUT_RECYCLEITEMLIKEDITEM = 24;

  private static final int LAYOUT_RECYCLEITEMLIKEDLIST = 25;

  private static final int LAYOUT_RECYCLERLIKEDDETAILITEM = 26;

  /**
   * Keys are R.layout ids and values are the local indexes above. The initial capacity of 26
   * equals the number of puts in the static block. The table is filled once at class load and only
   * read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with one local index. For example, R.layout.fragment_mine
    // maps to 10, which selects the LAYOUT_FRAGMENTMINE case. Putting the same layout id twice
    // would keep only the last index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_state, LAYOUT_DIALOGAUTHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_auth_attention_dialog, LAYOUT_DIALOGIDAUTHATTENTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artificial_id_auth, LAYOUT_FRAGMENTARTIFICIALIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_center, LAYOUT_FRAGMENTAUTHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_info, LAYOUT_FRAGMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_auth, LAYOUT_FRAGMENTIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_label, LAYOUT_FRAGMENTPERSONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_voice, LAYOUT_FRAGMENTRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_school, LAYOUT_FRAGMENTSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home_info, LAYOUT_FRAGMENTUSERHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_self_home, LAYOUT_FRAGMENTUSERSELFHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_auth_item, LAYOUT_INCLUDEAUTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mine_count, LAYOUT_INCLUDEMINECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_recent_dynamic, LAYOUT_MERGERECENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_gallery, LAYOUT_RECYCLEITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_liked_item, LAYOUT_RECYCLEITEMLIKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_liked_list, LAYOUT_RECYCLEITEMLIKEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_liked_detail_item, LAYOUT_RECYCLERLIKEDDETAILITEM);
  }

  /**
   * Builds the binding for a single inflated root view. A layout in the 26-entry table must carry
   * its exact tag, and a wrong tag throws. Any other layout id is handed to getOtherDataBinder,
   * which may return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not a key gives 0, so the check below skips the switch and control drops
    // to getOtherDataBinder at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and is needed by every case. A view without a tag fails here with a
      // RuntimeException before any case can report a mismatched tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch
      // after entering it. Since each of the 26 indexes has a case, a positive index always
      // reaches one of them.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAUTHSTATE: {
          // Calling equals on the string literal, not on the tag, means a tag of another type just
          // fails the match and reaches the throw below, with no ClassCastException. The "_0"
          // suffix must match the tag exactly. A tag of "layout/dialog_auth_state_1", for example,
          // is rejected.
          if ("layout/dialog_auth_state_0".equals(tag)) {
            return new DialogAuthStateBindingImpl(component, view);
          }
          // The message carries the tag that was received, so the mismatch can be seen without a
          // debugger.
          throw new IllegalArgumentException("The tag for dialog_auth_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDAUTHATTENTIONDIALOG: {
          if ("layout/dialog_id_auth_attention_dialog_0".equals(tag)) {
            return new DialogIdAuthAttentionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_auth_attention_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSECURITY: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIFICIALIDAUTH: {
          if ("layout/fragment_artificial_id_auth_0".equals(tag)) {
            return new FragmentArtificialIdAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artificial_id_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHCENTER: {
          if ("layout/fragment_auth_center_0".equals(tag)) {
            return new FragmentAuthCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEINFO: {
          if ("layout/fragment_base_info_0".equals(tag)) {
            return new FragmentBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDAUTH: {
          if ("layout/fragment_id_auth_0".equals(tag)) {
            return new FragmentIdAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_auth is invalid. Received: " + tag);
        }
        // Same pattern as every other case: R.layout.fragment_mine gives index 10, and only the
        // tag "layout/fragment_mine_0" yields a FragmentMineBindingImpl. Any other non-null tag
        // throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONINFO: {
          if ("layout/fragment_person_info_0".equals(tag)) {
            return new FragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONLABEL: {
          if ("layout/fragment_person_label_0".equals(tag)) {
            return new FragmentPersonLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDVOICE: {
          if ("layout/fragment_record_voice_0".equals(tag)) {
            return new FragmentRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSCHOOL: {
          if ("layout/fragment_select_school_0".equals(tag)) {
            return new FragmentSelectSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHOME: {
          if ("layout/fragment_user_home_0".equals(tag)) {
            return new FragmentUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHOMEINFO: {
          if ("layout/fragment_user_home_info_0".equals(tag)) {
            return new FragmentUserHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSELFHOME: {
          if ("layout/fragment_user_self_home_0".equals(tag)) {
            return new FragmentUserSelfHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_self_home is invalid. Received: " + tag);
        }
        // Layouts with an include or merge prefix go through the same tag check as the fragment
        // and dialog layouts, so a view for them must carry its own root tag as well.
        case  LAYOUT_INCLUDEAUTHITEM: {
          if ("layout/include_auth_item_0".equals(tag)) {
            return new IncludeAuthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_auth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINECOUNT: {
          if ("layout/include_mine_count_0".equals(tag)) {
            return new IncludeMineCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_count is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGERECENTDYNAMIC: {
          if ("layout/merge_recent_dynamic_0".equals(tag)) {
            return new MergeRecentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_recent_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMGALLERY: {
          if ("layout/recycle_item_gallery_0".equals(tag)) {
            return new RecycleItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMLIKEDITEM: {
          if ("layout/recycle_item_liked_item_0".equals(tag)) {
            return new RecycleItemLikedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_liked_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMLIKEDLIST: {
          if ("layout/recycle_item_liked_list_0".equals(tag)) {
            return new RecycleItemLikedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_liked_list is invalid. Received: " + tag);
        }
        // Last of the 26 cases. A new layout added to the table needs a constant, a put in the
        // static block, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_RECYCLERLIKEDDETAILITEM: {
          if ("layout/recycler_liked_detail_item_0".equals(tag)) {
            return new RecyclerLikedDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_liked_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The result is null if
    // getOtherDataBinder matches neither the layout id nor the tag.
    return getOtherDataBinder(component, view, layoutId);
  }

  /**
   * Returns the layout resource id for a root tag, or 0 when the tag is null or unknown. Zero
   * works as "no layout", as in the sparse table above.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag never reaches the HashMap lookup and gives 0
    // directly.
    if (tag == null) {
      return 0;
    }
    // Only exact keys match. "layout/fragment_mine_0" gives R.layout.fragment_mine, while
    // "layout/fragment_mine_1" or "fragment_mine" gives null, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing of the Integer, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 10 give a name, and
   * any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for several root views. A null or empty array returns null at once. For a layout in
   * the table, only the first view's tag is checked and must be non-null, otherwise a
   * RuntimeException is thrown. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A missing layout gives 0 here as well, which skips the tag check and leads straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list of mappers from other packages on each call, so a caller that merges
   * mappers can reach the layouts and variable ids they hold. The list is built fresh each time,
   * so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of add calls below, so the list does not grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Each entry is a new instance. Their order is the order of the add calls, and the list is
    // returned as is.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorledor.app_service.DataBinderMapperImpl());
    result.add(new com.lorledor.common.DataBinderMapperImpl());
    result.add(new com.lorledor.community_service.DataBinderMapperImpl());
    result.add(new com.lorledor.home_service.DataBinderMapperImpl());
    result.add(new com.lorledor.login_service.DataBinderMapperImpl());
    result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    result.add(new com.garvenix.navigation.DataBinderMapperImpl());
    result.add(new com.garvenix.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding variable id to variable name, filled once when the class loads. It
   * is read only through convertBrIdToString in this class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 11 equals the number of puts, with ids 0 through 10 and no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to "_all". The other ids follow the alphabetical order of the names, from "bean"
      // at 1 to "visible" at 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "isHomePage");
      sKeys.put(4, "itemBinder");
      sKeys.put(5, "itemDecoration");
      sKeys.put(6, "items");
      sKeys.put(7, "liked");
      sKeys.put(8, "ui");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 41 matches the number of keys. With the default load factor of 0.75, the
     * HashMap does not resize while these 41 entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // The first 26 keys are the same tags that the switch in getDataBinder compares against.
      // Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps back to the matching
      // local index.
      sKeys.put("layout/dialog_auth_state_0", R.layout.dialog_auth_state);
      sKeys.put("layout/dialog_id_auth_attention_dialog_0", R.layout.dialog_id_auth_attention_dialog);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_security_0", R.layout.fragment_account_security);
      sKeys.put("layout/fragment_artificial_id_auth_0", R.layout.fragment_artificial_id_auth);
      sKeys.put("layout/fragment_auth_center_0", R.layout.fragment_auth_center);
      sKeys.put("layout/fragment_base_info_0", R.layout.fragment_base_info);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_id_auth_0", R.layout.fragment_id_auth);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
      sKeys.put("layout/fragment_person_label_0", R.layout.fragment_person_label);
      sKeys.put("layout/fragment_record_voice_0", R.layout.fragment_record_voice);
      sKeys.put("layout/fragment_select_school_0", R.layout.fragment_select_school);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/fragment_user_home_info_0", R.layout.fragment_user_home_info);
      sKeys.put("layout/fragment_user_self_home_0", R.layout.fragment_user_self_home);
      sKeys.put("layout/include_auth_item_0", R.layout.include_auth_item);
      sKeys.put("layout/include_mine_count_0", R.layout.include_mine_count);
      sKeys.put("layout/merge_recent_dynamic_0", R.layout.merge_recent_dynamic);
      sKeys.put("layout/recycle_item_gallery_0", R.layout.recycle_item_gallery);
      sKeys.put("layout/recycle_item_liked_item_0", R.layout.recycle_item_liked_item);
      sKeys.put("layout/recycle_item_liked_list_0", R.layout.recycle_item_liked_list);
      sKeys.put("layout/recycler_liked_detail_item_0", R.layout.recycler_liked_detail_item);
      // From here on come the 15 layouts that getOtherDataBinder builds. Together with the 26
      // above they make the 41 keys. Each tag here has a branch in getOtherDataBinder that
      // compares the same layout id and tag.
      sKeys.put("layout/dialog_daily_sign_0", R.layout.dialog_daily_sign);
      sKeys.put("layout/dialog_vip_privilege_0", R.layout.dialog_vip_privilege);
      sKeys.put("layout/fragment_daily_task_0", R.layout.fragment_daily_task);
      sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
      sKeys.put("layout/fragment_liked_list_0", R.layout.fragment_liked_list);
      sKeys.put("layout/fragment_my_wallet_0", R.layout.fragment_my_wallet);
      sKeys.put("layout/header_vip_privilege_0", R.layout.header_vip_privilege);
      sKeys.put("layout/include_daily_sign_item_0", R.layout.include_daily_sign_item);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_pager_indicator_0", R.layout.item_pager_indicator);
      sKeys.put("layout/item_pager_vip_0", R.layout.item_pager_vip);
      sKeys.put("layout/item_recent_dynamic_0", R.layout.item_recent_dynamic);
      sKeys.put("layout/item_vip_product_0", R.layout.item_vip_product);
      sKeys.put("layout/item_wallet_detail_0", R.layout.item_wallet_detail);
      // Last of the 41 entries. A layout added to either binder path also needs its tag here, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/item_visit_time_0", R.layout.item_visit_time);
    }
  }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // The tag is read once and may be null. A null tag fails every equals test below, so the
    // method then returns null instead of throwing as the switch path does.
    final Object tag = view.getTag();
    // A branch returns only when both the layout id and the exact tag match. A matching id with a
    // wrong tag does not throw: control moves on through the later tests and, if none match, the
    // method returns null.
    if (layoutId == com.lorledor.mine.R.layout.dialog_daily_sign && "layout/dialog_daily_sign_0".equals(tag)) return new com.lorledor.mine.databinding.DialogDailySignBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.dialog_vip_privilege && "layout/dialog_vip_privilege_0".equals(tag)) return new com.lorledor.mine.databinding.DialogVipPrivilegeBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.fragment_base_vip && "layout/fragment_base_vip_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentBaseVipBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.fragment_daily_task && "layout/fragment_daily_task_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentDailyTaskBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.fragment_id_auth_verified && "layout/fragment_id_auth_verified_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentIdAuthVerifiedBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.fragment_introduction && "layout/fragment_introduction_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentIntroductionBindingImpl(component, view);
    // The tests are independent and each compares a distinct layout id, so their order does not
    // change which binding is returned.
    if (layoutId == com.lorledor.mine.R.layout.fragment_liked_list && "layout/fragment_liked_list_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentLikedListBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.fragment_my_wallet && "layout/fragment_my_wallet_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentMyWalletBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.fragment_self_home_info && "layout/fragment_self_home_info_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentSelfHomeInfoBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.fragment_vip && "layout/fragment_vip_0".equals(tag)) return new com.lorledor.mine.databinding.FragmentVipBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.header_base_vip && "layout/header_base_vip_0".equals(tag)) return new com.lorledor.mine.databinding.HeaderBaseVipBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.header_vip_privilege && "layout/header_vip_privilege_0".equals(tag)) return new com.lorledor.mine.databinding.HeaderVipPrivilegeBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.include_block_auth && "layout/include_block_auth_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeBlockAuthBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.include_block_base && "layout/include_block_base_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeBlockBaseBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.include_block_info && "layout/include_block_info_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeBlockInfoBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.include_block_introduction && "layout/include_block_introduction_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeBlockIntroductionBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.include_block_label && "layout/include_block_label_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeBlockLabelBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.include_daily_sign_item && "layout/include_daily_sign_item_0".equals(tag)) return new com.lorledor.mine.databinding.IncludeDailySignItemBindingImpl(component, view);
    // As with every test here, the binding gets the same component and view that were passed into
    // getDataBinder, and nothing is cached between calls.
    if (layoutId == com.lorledor.mine.R.layout.item_daily_task && "layout/item_daily_task_0".equals(tag)) return new com.lorledor.mine.databinding.ItemDailyTaskBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.item_pager_indicator && "layout/item_pager_indicator_0".equals(tag)) return new com.lorledor.mine.databinding.ItemPagerIndicatorBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.item_pager_vip && "layout/item_pager_vip_0".equals(tag)) return new com.lorledor.mine.databinding.ItemPagerVipBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.item_recent_argue && "layout/item_recent_argue_0".equals(tag)) return new com.lorledor.mine.databinding.ItemRecentArgueBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.item_recent_dynamic && "layout/item_recent_dynamic_0".equals(tag)) return new com.lorledor.mine.databinding.ItemRecentDynamicBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.item_vip_product && "layout/item_vip_product_0".equals(tag)) return new com.lorledor.mine.databinding.ItemVipProductBindingImpl(component, view);
    if (layoutId == com.lorledor.mine.R.layout.item_wallet_detail && "layout/item_wallet_detail_0".equals(tag)) return new com.lorledor.mine.databinding.ItemWalletDetailBindingImpl(component, view);
    // Last test. A layout id or tag that matches none of the 15 pairs gives null, which
    // getDataBinder passes on to its caller unchanged.
    if (layoutId == com.lorledor.mine.R.layout.item_visit_time && "layout/item_visit_time_0".equals(tag)) return new com.lorledor.mine.databinding.ItemVisitTimeBindingImpl(component, view);
//    if (layoutId == com.lorledor.mine.R.layout.tag_opened_base_vip && "layout/tag_opened_base_vip_0".equals(tag)) return new com.lorledor.mine.databinding.TagOpenedBaseVipBindingImpl(component, view);
    return null;
  }
}
