/*
 * Resolves this input module's data-binding layouts to their binding classes. A layout resource id
 * is first mapped to a small local constant, and getDataBinder then requires the view's tag to
 * equal that layout's "layout/<name>_0" string before it constructs a binding, throwing if the tag
 * is missing or different. getLayoutId and convertBrIdToString answer the reverse lookups from the
 * two nested tables, and collectDependencies lists the library mappers that this module's bindings
 * rely on.
 */
package com.lorledor.input;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.input.databinding.InputComponentBindingImpl;
import com.lorledor.input.databinding.InputFragmentEmojiContentBindingImpl;
// import com.lorledor.input.databinding.InputFragmentMoreContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private final static int LAYOUT_INPUTCOMPONENT = 1;

  private final static int LAYOUT_INPUTFRAGMENTEMOJICONTENT = 2;

  private final static int LAYOUT_INPUTFRAGMENTMORECONTENT = 3;

  /**
   * Unlisted ids read back as 0, which is why the lookups test for a value above zero and the
   * local constants start at 1.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_component, LAYOUT_INPUTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_fragment_emoji_content, LAYOUT_INPUTFRAGMENTEMOJICONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_fragment_more_content, LAYOUT_INPUTFRAGMENTMORECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module maps to 0, skips every tag check and falls through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than as an unbound
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INPUTCOMPONENT: {
          if("layout/input_component_0".equals(tag)) {
            return new InputComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_component is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFRAGMENTEMOJICONTENT: {
          if("layout/input_fragment_emoji_content_0".equals(tag)) {
            return new InputFragmentEmojiContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_fragment_emoji_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTFRAGMENTMORECONTENT: {
          if("layout/input_fragment_more_content_0".equals(tag)) {
            // return new InputFragmentMoreContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_fragment_more_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, giving callers one sentinel for no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray returns null for ids outside the 0 to 4 range filled below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvenix.feature.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is the _all entry; the remaining ids are variable names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "binder");
      sKeys.put(3, "ui");
      sKeys.put(4, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder checks, so each maps back to the layout its
     * tag is validated against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/input_component_0", R.layout.input_component);
      sKeys.put("layout/input_fragment_emoji_content_0", R.layout.input_fragment_emoji_content);
      sKeys.put("layout/input_fragment_more_content_0", R.layout.input_fragment_more_content);
    }

    private InnerLayoutIdLookup() {}
  }
}
