/*
 * Maps the auth-state dialog's views and fills them from an AuthStateBean, whose type selects a
 * header colour, icon, name, value and status text. Two dirty bits drive the work: setBean sets
 * 0x1 and invalidateAll sets 0x2. executeBindings copies and clears them under the object's lock,
 * then updates only what they cover. The bean-driven views refresh when either bit is set (mask
 * 3). The white footer refreshes only on 0x2, so it is drawn after construction and after each
 * invalidateAll.
 */
package com.lorledor.mine.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvenix.feature.utils.Compat;

import com.lorledor.mine.R;
import app.common.media.CommonRes;
import com.lorledor.mine.R;
import com.lorledor.mine.R;
import app.common.media.bean.AuthStateBean;

public class DialogAuthStateBindingImpl extends DialogAuthStateBinding {

  /**
   * Puts the views that carry no binding expression into slots 8 to 10 of the bindings array
   * filled by mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 8);
    sViewsWithIds.put(R.id.space_bottom, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public final android.widget.LinearLayout mboundView0;

  public final android.view.View mboundView1;

  public final android.widget.ImageView mboundView2;

  public final android.view.View mboundView3;

  public DialogAuthStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the size of the bindings array, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  /**
   * Slot mapping: 7 action button, 10 close icon, 9 bottom space, 8 top background, 5 title, 6
   * value, 4 status; slots 0 to 3 become the mboundView fields.
   */
  private DialogAuthStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    super(bindingComponent, root, 0
      , (com.noober.background.view.BLTextView) bindings[7]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.Space) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.actionButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which applies both the bean views and the footer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the bean; any other id returns false so the caller knows it was not
      // handled.
      if (1 == variableId) {
        setBean((AuthStateBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBean(AuthStateBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AuthStateBean bean = mBean;
    // Nonzero when either bit is set, so invalidateAll also reapplies the bean even if setBean was
    // never called.
    long beanFlags = 3L & dirtyFlags;
    boolean beanCompleted;
    int typeIcon;
    String typeName;
    String completedTitle;
    boolean hasTypeValue;
    int typeColor;
    String typeValue;
    if (beanFlags != 0L) {
      String typeTitle;
      if (bean != null) {
        // type: 0 id card, 1 job, 2 education, 3 house, 4 car
        int colorType = bean.type;
        // Type 1 gives yellow_feaa27, 2 green_32BA89, 3 blue_1FB4EE and 4 yellow_F35D5C; type 0
        // and any value outside 0 to 4 fall back to colorPrimary.
        typeColor = colorType != 0
            ? colorType != 1
            ? colorType != 2
            ? colorType != 3 ? colorType != 4 ? Compat.INSTANCE.getColor(R.color.colorPrimary) : Compat.INSTANCE.getColor(R.color.yellow_F35D5C)
            : Compat.INSTANCE.getColor(R.color.blue_1FB4EE) : Compat.INSTANCE.getColor(R.color.green_32BA89) : Compat.INSTANCE.getColor(R.color.yellow_feaa27)
            : Compat.INSTANCE.getColor(R.color.colorPrimary);
        beanCompleted = bean.completed;
        StringBuilder builder = new StringBuilder();
        int titleType = bean.type;
        // Joins a type-specific prefix to a fixed suffix; a type outside 0 to 4 adds an empty
        // prefix, leaving only the suffix.
        typeTitle = builder.append(
            titleType != 0
            ? titleType != 1 ? titleType != 2 ? titleType != 3 ? titleType != 4 ? "" : "\u8f66\u8f86" : "\u623f\u4ea7" : "\u5b66\u5386"
            : "\u804c\u4e1a" : "\u5b9e\u540d").append("\u8ba4\u8bc1").toString();
        int iconType = bean.type;
        // Each type from 0 to 4 selects its own CommonRes drawable; any other type gives 0.
        typeIcon = iconType != 0
            ? iconType != 1
            ? iconType != 2 ? iconType != 3 ? iconType != 4 ? 0 : CommonRes.mine_ic_auth_dialog_car : CommonRes.mine_ic_auth_dialog_house
            : CommonRes.mine_ic_auth_dialog_edu : CommonRes.mine_ic_auth_dialog_job : CommonRes.mine_ic_auth_dialog_id;
        // Only types 0, 1 and 2 produce a value; every other type leaves it null, which later
        // hides valueText.
        if (iconType != 0) {
          if (iconType != 1) {
            if (iconType != 2) {
              typeValue = null;
            } else {
              typeValue = bean.info.getEdu().getEducation_name();
            }
          } else {
            typeValue = bean.info.getJob().getPost_name();
          }
        } else {
          typeValue = bean.info.getId().getId_number();
        }
        int nameType = bean.type;
        // Type 3 joins province and city with '-', and type 4 puts a fixed label before the brand
        // name; an unknown type gives an empty string.
        typeName = nameType != 0
            ? nameType != 1
            ? nameType != 2
            ? nameType != 3
            ? nameType != 4 ? ""
            : new StringBuilder("\u8f66\u8f86\u54c1\u724c\uff1a").append(bean.info.getCar().getBrand_name())
            .toString()
            : new StringBuilder("\u623f\u4ea7\u6240\u5728\u57ce\u5e02\uff1a")
            .append(bean.info.getHouse().getProv()).append('-').append(bean.info.getHouse().getCity())
            .toString() : bean.info.getEdu().getSchool_name() : bean.info.getJob().getComp_name()
            : bean.info.getId().getName();
      } else {
        // With no bean, all outputs reset: the texts clear, the icon is 0 and the action button
        // hides.
        typeColor = 0;
        typeTitle = null;
        beanCompleted = false;
        typeValue = null;
        typeName = null;
        typeIcon = 0;
      }
      completedTitle = "\u5df2\u5b8c\u6210" + typeTitle;
      hasTypeValue = typeValue != null;
    } else {
      completedTitle = null;
      typeIcon = 0;
      hasTypeValue = false;
      typeName = null;
      beanCompleted = false;
      typeValue = null;
      typeColor = 0;
    }
    if (beanFlags != 0L) {
      // The action button shows only for a completed bean.
      Compat.visible(this.actionButton, beanCompleted);
      View header = this.mboundView1;
      Resources resources = header.getResources();
      int dp20 = R.dimen.dp20;
      // Header and footer get complementary radius arguments: dp20, dp20, 0, 0 here in the type
      // colour, and 0, 0, dp20, dp20 on the footer in white.
      Compat.setRoundBg(header, typeColor, resources.getDimension(dp20), this.mboundView1.getResources().getDimension(dp20), 0.0F, 0.0F);
      this.mboundView2.setImageResource(typeIcon);
      TextViewBindingAdapter.setText(this.titleText, typeName);
      TextViewBindingAdapter.setText(this.valueText, typeValue);
      Compat.visible(this.valueText, hasTypeValue);
      TextViewBindingAdapter.setText(this.statusText, completedTitle);
    }
    // The footer depends on no variable, so only the invalidateAll bit redraws it.
    if ((dirtyFlags & 0x2L) != 0L) {
      View footer = this.mboundView3;
      int white = ViewDataBinding.getColorFromResource(footer, R.color.white);
      Resources resources = this.mboundView3.getResources();
      int dp20 = R.dimen.dp20;
      Compat.setRoundBg(footer, white, 0.0F, 0.0F, resources.getDimension(dp20),
          this.mboundView3.getResources().getDimension(dp20));
    }
  }
}
