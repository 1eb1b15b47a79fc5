/*
 * Picks the binding class for a layout id, but only when the inflated root carries that layout's
 * expected tag. The runtime calls the single-view form for ordinary layouts and the array form for
 * a layout whose roots come as several views. A mismatch on either the id or the tag gives null,
 * so the caller falls back to other mappers or gets no binding.
 */
package com.lorledor.signal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.signal.databinding.BottomTabLayoutBindingImpl;
import com.lorledor.signal.databinding.BottomTabViewBindingImpl;
import com.lorledor.signal.databinding.DialogAvatarUnavailableBindingImpl;
import com.lorledor.signal.databinding.DialogNewUserPackageBindingImpl;
import com.lorledor.signal.databinding.DialogOpenNotificationBindingImpl;

/**
 * The app module's mapper, as an Android build generates it: its five binding layouts
 * (dialog_open_notification is a <merge> layout, bound over its root views). The modules' own
 * mappers are merged by androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is read once and compared against each layout's marker string. For example, a
    // bottom_tab_view id whose root tag is anything other than its marker returns null.
    final Object tag = view.getTag();
    if (layoutId == R.layout.bottom_tab_layout && "layout/bottom_tab_layout_0".equals(tag)) {
      return new BottomTabLayoutBindingImpl(component, view);
    }
    if (layoutId == R.layout.bottom_tab_view && "layout/bottom_tab_view_0".equals(tag)) {
      return new BottomTabViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_avatar_unavailable && "layout/dialog_avatar_unavailable_0".equals(tag)) {
      return new DialogAvatarUnavailableBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_new_user_package && "layout/dialog_new_user_package_0".equals(tag)) {
      return new DialogNewUserPackageBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be checked.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first root view's tag is checked, and this form knows just one layout.
    if (layoutId == R.layout.dialog_open_notification && "layout/dialog_open_notification_0".equals(views[0].getTag())) {
      return new DialogOpenNotificationBindingImpl(component, views);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This mapper never resolves a layout from a tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // It names no BR ids and returns null for any id.
    return null;
  }
}
