/*
 * Resolves this module's layout ids and root tags to binding classes, and translates BR ids and
 * layout tags for the data binding library. getDataBinder first turns a layout resource id into a
 * local index through componentIds. A known index requires the view's tag to equal that layout's
 * expected string, or the call throws. Unknown ids fall through to getOtherDataBinder, which
 * returns null when nothing matches. getLayoutId runs the other way, from tag to layout id,
 * through LayoutIdMap, which covers both groups of layouts, and collectDependencies lists the
 * mappers of libraries and modules this one builds on.
 */
package com.lorledor.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lorledor.community.databinding.DialogCommentInputBindingImpl;
import com.lorledor.community.databinding.FragmentCommunityBindingImpl;
import com.lorledor.community.databinding.FragmentDynamicBindingImpl;
import com.lorledor.community.databinding.FragmentDynamicDetailBindingImpl;
import com.lorledor.community.databinding.FragmentDynamicPublishBindingImpl;
import com.lorledor.community.databinding.FragmentInteractiveBindingImpl;
import com.lorledor.community.databinding.ItemDynamicBindingImpl;
import com.lorledor.community.databinding.ItemDynamicCommentBindingImpl;
import com.lorledor.community.databinding.ItemDynamicPhotoItemBindingImpl;
import com.lorledor.community.databinding.ItemInteractiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables, so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as "not one of these layouts".
     */
    private static final int LAYOUT_DIALOGCOMMENTINPUT = 1;
    private static final int LAYOUT_FRAGMENTCOMMUNITY = 2;
    private static final int LAYOUT_FRAGMENTDYNAMIC = 3;
    private static final int LAYOUT_FRAGMENTDYNAMICDETAIL = 4;
    private static final int LAYOUT_FRAGMENTDYNAMICPUBLISH = 5;
    private static final int LAYOUT_FRAGMENTINTERACTIVE = 6;
    private static final int LAYOUT_ITEMDYNAMIC = 7;
    private static final int LAYOUT_ITEMDYNAMICCOMMENT = 8;
    private static final int LAYOUT_ITEMDYNAMICPHOTOITEM = 9;
    private static final int LAYOUT_ITEMINTERACTIVE = 10;
    /**
     * Holds only the ten layouts switched on in getDataBinder; the layouts handled by
     * getOtherDataBinder are absent here, and that absence is what routes them there.
     */
    public static final SparseIntArray componentIds = new SparseIntArray(10);

    static {
        componentIds.put(R.layout.dialog_comment_input, LAYOUT_DIALOGCOMMENTINPUT);
        componentIds.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
        componentIds.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
        componentIds.put(R.layout.fragment_dynamic_detail, LAYOUT_FRAGMENTDYNAMICDETAIL);
        componentIds.put(R.layout.fragment_dynamic_publish, LAYOUT_FRAGMENTDYNAMICPUBLISH);
        componentIds.put(R.layout.fragment_interactive, LAYOUT_FRAGMENTINTERACTIVE);
        componentIds.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
        componentIds.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
        componentIds.put(R.layout.item_dynamic_photo_item, LAYOUT_ITEMDYNAMICPHOTOITEM);
        componentIds.put(R.layout.item_interactive, LAYOUT_ITEMINTERACTIVE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers: the base adapters mapper and those of the other libraries and modules. The
        // library merges them with this one, so bindings for their layouts resolve as well.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lorledor.app_service.DataBinderMapperImpl());
        result.add(new com.lorledor.common.DataBinderMapperImpl());
        result.add(new com.lorledor.community_service.DataBinderMapperImpl());
        result.add(new com.lorledor.login_service.DataBinderMapperImpl());
        result.add(new com.lorledor.mine_service.DataBinderMapperImpl());
        result.add(new com.garvenix.feature.DataBinderMapperImpl());
        result.add(new com.garvenix.navigation.DataBinderMapperImpl());
        result.add(new com.garvenix.permission.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_dynamic gives 7 and reaches its case; R.layout.item_argument is
        // not in the table, so get yields 0 and the call ends in getOtherDataBinder.
        int localizedLayoutId = componentIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched to a binding, so this throws instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns its binding or throws, so control never leaves the switch
            // for a known layout.
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGCOMMENTINPUT: {
                    // Plain string equality; a tag that is not this exact string, including a
                    // non-String object, falls to the throw.
                    if ("layout/dialog_comment_input_0".equals(tag)) {
                        return new DialogCommentInputBindingImpl(component, view);
                    }
                    // Reached when the layout id says dialog_comment_input but the root tag names
                    // something else, for example a view from a different layout passed with this
                    // id.
                    throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMUNITY: {
                    if ("layout/fragment_community_0".equals(tag)) {
                        return new FragmentCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDYNAMIC: {
                    if ("layout/fragment_dynamic_0".equals(tag)) {
                        return new FragmentDynamicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDYNAMICDETAIL: {
                    if ("layout/fragment_dynamic_detail_0".equals(tag)) {
                        return new FragmentDynamicDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDYNAMICPUBLISH: {
                    if ("layout/fragment_dynamic_publish_0".equals(tag)) {
                        return new FragmentDynamicPublishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic_publish is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTINTERACTIVE: {
                    if ("layout/fragment_interactive_0".equals(tag)) {
                        return new FragmentInteractiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_interactive is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDYNAMIC: {
                    if ("layout/item_dynamic_0".equals(tag)) {
                        return new ItemDynamicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDYNAMICCOMMENT: {
                    if ("layout/item_dynamic_comment_0".equals(tag)) {
                        return new ItemDynamicCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDYNAMICPHOTOITEM: {
                    if ("layout/item_dynamic_photo_item_0".equals(tag)) {
                        return new ItemDynamicPhotoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_photo_item is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMINTERACTIVE: {
                    if ("layout/item_interactive_0".equals(tag)) {
                        return new ItemInteractiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_interactive is invalid. Received: " + tag);
                }
            }
        }
        // Unlike the switch above, this path throws on neither a missing nor a mismatched tag; it
        // returns null.
        return getOtherDataBinder(component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = componentIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this module never builds a binding from
        // several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Lookup is exact and case-sensitive; a tag with any suffix other than the listed one
        // finds nothing.
        final Integer tmpVal = LayoutIdMap.layoutTagToId.get(tag);
        // Unboxes the stored layout id, or returns 0 when the tag belongs to no layout of this
        // module. For example, layout/item_hot_argue_0 gives R.layout.item_hot_argue.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 7, so an unknown BR id comes back as
        // null.
        String tmpVal = BrIdMap.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Names of the BR ids used by this module's bindings, keyed by id. Id 0 is _all, the id that
     * stands for every property.
     */
    public static class BrIdMap {

        public static final SparseArray<String> brIdToName = new SparseArray<String>(8);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "bean");
            brIdToName.put(2, "binder");
            brIdToName.put(3, "corner");
            brIdToName.put(4, "itemBinder");
            brIdToName.put(5, "items");
            brIdToName.put(6, "ui");
            brIdToName.put(7, "viewModel");
        }
    }

    /**
     * All 24 tags: the first ten match the switch in getDataBinder, and the other fourteen match
     * getOtherDataBinder.
     */
    public static class LayoutIdMap {

        /**
         * Inverse of the tag checks in getDataBinder and getOtherDataBinder. Each tag here must equal
         * the string compared there and map to the layout id checked there, or lookup and binding disagree.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(10);

        static {
            layoutTagToId.put("layout/dialog_comment_input_0", R.layout.dialog_comment_input);
            layoutTagToId.put("layout/fragment_community_0", R.layout.fragment_community);
            layoutTagToId.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
            layoutTagToId.put("layout/fragment_dynamic_detail_0", R.layout.fragment_dynamic_detail);
            layoutTagToId.put("layout/fragment_dynamic_publish_0", R.layout.fragment_dynamic_publish);
            layoutTagToId.put("layout/fragment_interactive_0", R.layout.fragment_interactive);
            layoutTagToId.put("layout/item_dynamic_0", R.layout.item_dynamic);
            layoutTagToId.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
            layoutTagToId.put("layout/item_dynamic_photo_item_0", R.layout.item_dynamic_photo_item);
            layoutTagToId.put("layout/item_interactive_0", R.layout.item_interactive);
            // From here on, the tags belong to layouts that getDataBinder hands to
            // getOtherDataBinder.
            layoutTagToId.put("layout/fragment_argue_detail_0", R.layout.fragment_argue_detail);
            layoutTagToId.put("layout/fragment_argue_pager_0", R.layout.fragment_argue_pager);
            layoutTagToId.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
            layoutTagToId.put("layout/header_argue_detail_0", R.layout.header_argue_detail);
            layoutTagToId.put("layout/header_argue_detail_sort_0", R.layout.header_argue_detail_sort);
            layoutTagToId.put("layout/include_argue_option_0", R.layout.include_argue_option);
            layoutTagToId.put("layout/item_argue_comment_0", R.layout.item_argue_comment);
            layoutTagToId.put("layout/item_argue_comment_bubble_0", R.layout.item_argue_comment_bubble);
            layoutTagToId.put("layout/item_argue_header_item_0", R.layout.item_argue_header_item);
            layoutTagToId.put("layout/item_argument_0", R.layout.item_argument);
            layoutTagToId.put("layout/item_dynamic_reply_0", R.layout.item_dynamic_reply);
            layoutTagToId.put("layout/item_hot_argue_0", R.layout.item_hot_argue);
            layoutTagToId.put("layout/item_user_argue_content_0", R.layout.item_user_argue_content);
            layoutTagToId.put("layout/item_user_argument_0", R.layout.item_user_argument);
        }
    }

  /**
   * The layouts of this module whose bindings the tables above leave out
   * layouts. The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // Each test needs both the layout id and the exact tag to agree. A null tag matches none of
    // them, because equals on a string literal returns false for null.
    final Object tag = view.getTag();
    // Example: a view tagged layout/fragment_argue_detail_0 but passed with another layout id
    // skips this line.
    if (layoutId == com.lorledor.community.R.layout.fragment_argue_detail && "layout/fragment_argue_detail_0".equals(tag)) return new com.lorledor.community.databinding.FragmentArgueDetailBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.fragment_argue_pager && "layout/fragment_argue_pager_0".equals(tag)) return new com.lorledor.community.databinding.FragmentArguePagerBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.fragment_dynamic_list && "layout/fragment_dynamic_list_0".equals(tag)) return new com.lorledor.community.databinding.FragmentDynamicListBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.header_argue_detail && "layout/header_argue_detail_0".equals(tag)) return new com.lorledor.community.databinding.HeaderArgueDetailBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.header_argue_detail_sort && "layout/header_argue_detail_sort_0".equals(tag)) return new com.lorledor.community.databinding.HeaderArgueDetailSortBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.include_argue_option && "layout/include_argue_option_0".equals(tag)) return new com.lorledor.community.databinding.IncludeArgueOptionBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_argue_comment && "layout/item_argue_comment_0".equals(tag)) return new com.lorledor.community.databinding.ItemArgueCommentBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_argue_comment_bubble && "layout/item_argue_comment_bubble_0".equals(tag)) return new com.lorledor.community.databinding.ItemArgueCommentBubbleBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_argue_header_item && "layout/item_argue_header_item_0".equals(tag)) return new com.lorledor.community.databinding.ItemArgueHeaderItemBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_argument && "layout/item_argument_0".equals(tag)) return new com.lorledor.community.databinding.ItemArgumentBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_dynamic_reply && "layout/item_dynamic_reply_0".equals(tag)) return new com.lorledor.community.databinding.ItemDynamicReplyBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_hot_argue && "layout/item_hot_argue_0".equals(tag)) return new com.lorledor.community.databinding.ItemHotArgueBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_user_argue_content && "layout/item_user_argue_content_0".equals(tag)) return new com.lorledor.community.databinding.ItemUserArgueContentBindingImpl(component, view);
    if (layoutId == com.lorledor.community.R.layout.item_user_argument && "layout/item_user_argument_0".equals(tag)) return new com.lorledor.community.databinding.ItemUserArgumentBindingImpl(component, view);
    // Neither id and tag pair matched, so null is returned and the caller must handle the missing
    // binding.
    return null;
  }
}
