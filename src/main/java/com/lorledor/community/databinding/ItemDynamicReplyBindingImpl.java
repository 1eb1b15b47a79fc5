/*
 * Fills a reply item, with avatar, nickname, VIP icon, reply name, content and time, from a Reply
 * bean. setBean and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and reads the bean. Whether level equals 3 decides whether vip is
 * read and what both Compat.visible calls receive. The nickname's bold, color and size are written
 * only on the invalidate-all bit.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorledor.community.R;
import com.lorledor.community_service.entity.Reply;
import com.garvenix.feature.utils.Compat;

import image.ImageBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.TextBindingAdapter;

import nickname.NickNameBindingAdapter;

import androidx.databinding.library.baseAdapters.BR;

public class ItemDynamicReplyBindingImpl extends ItemDynamicReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two views are found by id and placed in slots 7 and 8.
    sViewsWithIds.put(com.lorledor.community.R.id.clicker_user, 7);
    sViewsWithIds.put(com.lorledor.community.R.id.view_divider, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2; it is
   * guarded by this object's monitor.
   */
  private long dirtyFlags = -1L;

  public ItemDynamicReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root and 1 to 6 the data views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemDynamicReplyBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot order must match the layout, for example slot 3 is the VIP icon and slot 6 the time
    // text.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (com.lorledor.common.view.AvatarImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.lorledor.common.view.NickNameView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[3]
        );
    this.avatar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    this.nickName.setTag(null);
    this.replyNameText.setTag(null);
    this.timeText.setTag(null);
    this.vipIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((Reply) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable Reply Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 alone falls inside the 0x3 data mask but is not 0x2, so a new bean does not
      // reapply the nickname style.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int beanLevel = 0;
    java.lang.String beanContent = null;
    int beanSex = 0;
    int beanVip = 0;
    boolean beanLevelEquals3 = false;
    com.lorledor.community_service.entity.Reply bean = mBean;
    java.lang.String beanName_nick = null;
    java.lang.String beanReply_name_nick = null;
    java.lang.String beanImg_url_head = null;
    java.lang.String beanAdd_time = null;

    // Mask 0x3 covers the bean and invalidate-all bits; after setBean only, 0x1 & 0x3 is nonzero
    // and the bean is reread.
    if ((dirtyFlags & 0x3L) != 0) {


        // With a null bean, every string stays null and sex, level and vip stay 0.
        if (bean != null) {
          // read bean.content
          beanContent = bean.getContent();
          // read bean.reply_name_nick
          beanReply_name_nick = bean.getReply_name_nick();
          // read bean.level
          beanLevel = bean.getLevel();
          // read bean.name_nick
          beanName_nick = bean.getName_nick();
          // read bean.add_time
          beanAdd_time = bean.getAdd_time();
          // read bean.img_url_head
          beanImg_url_head = bean.getImg_url_head();
          // read bean.sex
          beanSex = bean.getSex();
        }

        beanLevelEquals3 = (beanLevel) == (3);
        // Example: level 3 sets 0x8 and vip is never read; level 2 sets 0x4, so vip is read below.
        if((dirtyFlags & 0x3L) != 0) {
          if(beanLevelEquals3) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
    }// read bean.vip
    if ((dirtyFlags & 0x4L) != 0) {

        if (bean != null) {
          // read bean.vip
          beanVip = bean.getVip();
        }
    }

        // Whenever level is 3, the nickname view receives vip 0, whatever the bean holds.
        if (beanLevelEquals3) {
                beanVip = 0;
        }
    if ((dirtyFlags & 0x3L) != 0) {

      this.avatar.setGender(beanSex);
      ImageBindingAdapter.load(this.avatar, beanImg_url_head, null, 0, null,
          null, 0, false, null, null, null);
      TextBindingAdapter.setTextWithSpacing(this.contentText, beanContent, 0.0F);
      NickNameBindingAdapter.setNickName(this.nickName, beanName_nick);
      this.nickName.setVip(beanVip);
      TextViewBindingAdapter.setText(this.replyNameText, beanReply_name_nick);
      // Both Compat.visible calls, for the reply name here and the VIP icon below, receive the
      // level-3 test rather than the vip value.
      Compat.INSTANCE.visible(this.replyNameText, beanLevelEquals3);
      TextViewBindingAdapter.setText(this.timeText, beanAdd_time);
      Compat.INSTANCE.visible(this.vipIcon, beanLevelEquals3);
    }
    // Only invalidateAll sets 0x2, so this fixed style is applied on the constructor's first pass
    // and after later invalidateAll calls.
    if ((dirtyFlags & 0x2L) != 0) {

      this.nickName.setBold(true);
      this.nickName.setTextColor(getColorFromResource(this.nickName, com.lorledor.community.R.color.gray_353535));
      this.nickName.setTextSize(this.nickName.getResources().getDimension(com.lorledor.community.R.dimen.sp14));
    }
  }
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): bean.level != 3
      flag 3 (0x8L): bean.level == 3
    flag mapping end*/
}
