package com.lorledor.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.message.databinding.FragmentConversationBindingImpl;
import com.lorledor.message.databinding.FragmentEmojiContentBindingImpl;
import com.lorledor.message.databinding.FragmentMessageBindingImpl;
import com.lorledor.message.databinding.FragmentMoreContentBindingImpl;
import com.lorledor.message.databinding.InputComponentBindingImpl;
import com.lorledor.message.databinding.ItemHelloTextMessageBindingImpl;
import com.lorledor.message.databinding.ItemImageMessageBindingImpl;
import com.lorledor.message.databinding.ItemInformationMessageBindingImpl;
import com.lorledor.message.databinding.ItemTextMessageBindingImpl;
import com.lorledor.message.databinding.ItemUnknownMessageBindingImpl;
import com.lorledor.message.databinding.MessageParentBindingImpl;
import com.lorledor.message.databinding.RecyclerItemMessageBindingImpl;

import app.common.text.util.StringFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and checks the root view's tag before
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static class LayoutIdMap {
    /**
     * Keys are the root tags written into each layout, of the form "layout/<name>_0".
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(12);

    static  {
      idsByName.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      idsByName.put("layout/fragment_emoji_content_0", R.layout.fragment_emoji_content);
      idsByName.put("layout/fragment_message_0", R.layout.fragment_message);
      idsByName.put("layout/fragment_more_content_0", R.layout.fragment_more_content);
      idsByName.put("layout/input_component_0", R.layout.input_component);
      idsByName.put("layout/item_hello_text_message_0", R.layout.item_hello_text_message);
      idsByName.put("layout/item_image_message_0", R.layout.item_image_message);
      idsByName.put("layout/item_information_message_0", R.layout.item_information_message);
      idsByName.put("layout/item_text_message_0", R.layout.item_text_message);
      idsByName.put("layout/item_unknown_message_0", R.layout.item_unknown_message);
      idsByName.put("layout/message_parent_0", R.layout.message_parent);
      idsByName.put("layout/recycler_item_message_0", R.layout.recycler_item_message);
    }
  }


  /**
   * Gives each layout resource a local index from 1 to 12; 0, the value for unknown ids, means
   * this module does not own the layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(R.layout.fragment_conversation, 1);
    layoutIds.put(R.layout.fragment_emoji_content, 2);
    layoutIds.put(R.layout.fragment_message, 3);
    layoutIds.put(R.layout.fragment_more_content, 4);
    layoutIds.put(R.layout.input_component, 5);
    layoutIds.put(R.layout.item_hello_text_message, 6);
    layoutIds.put(R.layout.item_image_message, 7);
    layoutIds.put(R.layout.item_information_message, 8);
    layoutIds.put(R.layout.item_text_message, 9);
    layoutIds.put(R.layout.item_unknown_message, 10);
    layoutIds.put(R.layout.message_parent, 11);
    layoutIds.put(R.layout.recycler_item_message, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists every module this one depends on, so bindings from those modules are found as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout the view was inflated from; an untagged root means the view did
      // not come from a data-bound layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. Another tag, such as one for a different
      // configuration of the same layout, throws, and the message shows the tag it got.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for fragment_conversation is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_emoji_content_0".equals(tag)) {
            return new FragmentEmojiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for fragment_emoji_content is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for fragment_message is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_more_content_0".equals(tag)) {
            return new FragmentMoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for fragment_more_content is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/input_component_0".equals(tag)) {
            return new InputComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for input_component is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/item_hello_text_message_0".equals(tag)) {
            return new ItemHelloTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for item_hello_text_message is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/item_image_message_0".equals(tag)) {
            return new ItemImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for item_image_message is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/item_information_message_0".equals(tag)) {
            return new ItemInformationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for item_information_message is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/item_text_message_0".equals(tag)) {
            return new ItemTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for item_text_message is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/item_unknown_message_0".equals(tag)) {
            return new ItemUnknownMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for item_unknown_message is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/message_parent_0".equals(tag)) {
            return new MessageParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for message_parent is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/recycler_item_message_0".equals(tag)) {
            return new RecyclerItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.format("The tag for recycler_item_message is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts this module does not own, which the dependency mappers then handle.
    return getOtherDataBinder(component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This module has no merge-rooted layouts, so after the tag check it still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A layout owned here but bound through a view array also returns null, as no case builds a
    // binding from several roots.
    return getOtherDataBinder(component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value given for a tag with no entry.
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

  public static class BrNames {
    /**
     * Index 0, "_all", is the id that refreshes every bound field; the other ids follow the
     * variable names in alphabetical order.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(14);

    static  {
      namesById.put(0, "_all");
      namesById.put(1, "bean");
      namesById.put(2, "binder");
      namesById.put(3, "content");
      namesById.put(4, "fragManager");
      namesById.put(5, "fromSender");
      namesById.put(6, "isAssistant");
      namesById.put(7, "itemBinder");
      namesById.put(8, "items");
      namesById.put(9, "owner");
      namesById.put(10, "timeInStr");
      namesById.put(11, "ui");
      namesById.put(12, "user");
      namesById.put(13, "viewModel");
    }
  }

  /**
   * The layouts of this module whose bindings the tables above leave out, and its <merge>
   * layouts (bound over their root views). The root tag picks the binding class.
   */
  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == com.lorledor.message.R.layout.dialog_voice_volunm && "layout/dialog_voice_volunm_0".equals(tag)) return new com.lorledor.message.databinding.DialogVoiceVolunmBindingImpl(component, view);
    if (layoutId == com.lorledor.message.R.layout.dialog_you_will_choose && "layout/dialog_you_will_choose_0".equals(tag)) return new com.lorledor.message.databinding.DialogYouWillChooseBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.fragment_custom_expression && "layout/fragment_custom_expression_0".equals(tag)) return new com.lorledor.message.databinding.FragmentCustomExpressionBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.fragment_expression_content && "layout/fragment_expression_content_0".equals(tag)) return new com.lorledor.message.databinding.FragmentExpressionContentBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_custom_expression && "layout/item_custom_expression_0".equals(tag)) return new com.lorledor.message.databinding.ItemCustomExpressionBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_expression_tab && "layout/item_expression_tab_0".equals(tag)) return new com.lorledor.message.databinding.ItemExpressionTabBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_msg_perfect && "layout/item_msg_perfect_0".equals(tag)) return new com.lorledor.message.databinding.ItemMsgPerfectBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_new_match && "layout/item_new_match_0".equals(tag)) return new com.lorledor.message.databinding.ItemNewMatchBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_new_match_header && "layout/item_new_match_header_0".equals(tag)) return new com.lorledor.message.databinding.ItemNewMatchHeaderBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_new_match_item && "layout/item_new_match_item_0".equals(tag)) return new com.lorledor.message.databinding.ItemNewMatchItemBindingImpl(component, view);
    if (layoutId == com.lorledor.message.R.layout.item_voice_message && "layout/item_voice_message_0".equals(tag)) return new com.lorledor.message.databinding.ItemVoiceMessageBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.item_you_will_choose_reply && "layout/item_you_will_choose_reply_0".equals(tag)) return new com.lorledor.message.databinding.ItemYouWillChooseReplyBindingImpl(component, view);
    // if (layoutId == com.lorledor.message.R.layout.message_input_component && "layout/message_input_component_0".equals(tag)) return new com.lorledor.message.databinding.MessageInputComponentBindingImpl(component, view);
    return null;
  }

  private static androidx.databinding.ViewDataBinding getOtherDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    final Object tag = views[0].getTag();
    // if (layoutId == com.lorledor.message.R.layout.merge_notification_tip && "layout/merge_notification_tip_0".equals(tag)) return new com.lorledor.message.databinding.MergeNotificationTipBindingImpl(component, views);
    return null;
  }
}
