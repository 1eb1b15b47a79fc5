/*
 * Concrete binding that renders a UserArgueComment: the title, both options with the chosen one
 * selected, the avatar URL, and the nested ArgueComment's text, counts and like or oppose state.
 * The constructor maps eleven slots, stores them, clears the tags of the bound views and calls
 * invalidateAll. mDirtyFlags, guarded by synchronized(this), gets 0x1 from setBean and 0x2 from
 * invalidateAll. executeBindings snapshots and clears it, reads the bean and its comment with null
 * checks, derives four booleans, and writes all seven bound views in one block.
 */
package com.lorledor.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorledor.community.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.library.baseAdapters.BR;

public class ItemUserArgumentBindingImpl extends ItemUserArgumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take the slots after the root (0) and the seven bound views (1 to 7): start
    // guide 8, end guide 9, comment group 10, which is why mapBindings is asked for 11 slots.
    sViewsWithIds.put(com.lorledor.community.R.id.start_guide, 8);
    sViewsWithIds.put(com.lorledor.community.R.id.end_guide, 9);
    sViewsWithIds.put(com.lorledor.community.R.id.comment_group, 10);
  }

  @NonNull
  private final com.lorledor.common.view.shadow.ShadowConstraintLayout shadowLayout;

  public ItemUserArgumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemUserArgumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (com.lorledor.community.ui.view.MoreTextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (TextView) bindings[1]
        );
    // Tags are cleared only on the root and on views that carry binding expressions; the
    // guidelines and the group were located by id.
    this.imgHead.setTag(null);
    this.shadowLayout = (com.lorledor.common.view.shadow.ShadowConstraintLayout) bindings[0];
    this.shadowLayout.setTag(null);
    this.btnLike.setTag(null);
    this.btnOptionA.setTag(null);
    this.btnOptionB.setTag(null);
    this.tvContent.setTag(null);
    this.btnOppose.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces any pending bean bit, but 0x2 alone still passes the 0x3
        // test in executeBindings, so the bean is rebound anyway.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.lorledor.community.entity.UserArgueComment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.lorledor.community.entity.UserArgueComment Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanImgUrlHead = null;
    boolean beanSelectIsB = false;
    boolean beanCommentLikeIs1 = false;
    boolean beanCommentLikeIs2 = false;
    int beanCommentLike = 0;
    // Every derived value starts at a default, so a null bean or a null comment still yields a
    // full pass: null texts, like 0 and no option selected.
    com.lorledor.community.entity.UserArgueComment bean = mBean;
    boolean beanSelectIsA = false;
    java.lang.String beanOpposeAmountStr = null;
    java.lang.String beanTitle = null;
    java.lang.String beanOption_a = null;
    java.lang.String beanLikeAmountStr = null;
    com.lorledor.community.entity.ArgueComment beanComment = null;
    java.lang.String beanContent = null;
    java.lang.String beanSelect = null;
    java.lang.String beanOption_b = null;

    if ((dirtyFlags & 0x3L) != 0) {





        // Only top-level fields are read here; the comment's fields come from the nested object
        // below and need their own null check.
        if (bean != null) {
            // read bean.img_url_head
            beanImgUrlHead = bean.getImg_url_head();
            // read bean.comment
            beanComment = bean.getComment();
            // read bean.title
            beanTitle = bean.getTitle();
            // read bean.select
            beanSelect = bean.getSelect();
            // read bean.option_a
            beanOption_a = bean.getOption_a();
            // read bean.option_b
            beanOption_b = bean.getOption_b();
        }


        // read ("a").equals(bean.select)
        beanSelectIsA = ("a").equals(beanSelect);
        // read ("b").equals(bean.select)
        beanSelectIsB = ("b").equals(beanSelect);


        // A bean with a null comment still shows its title, options and avatar, while the comment
        // text and counts stay null and like stays 0.
        if (beanComment != null) {
            // read bean.comment.like
            beanCommentLike = beanComment.getLike();
            // read bean.comment.likeAmountStr
            beanLikeAmountStr = beanComment.getLikeAmountStr();
            // read bean.comment.content
            beanContent = beanComment.getContent();
            // read bean.comment.opposeAmountStr
            beanOpposeAmountStr = beanComment.getOpposeAmountStr();
        }


        // read (bean.comment.like) == (2)
        beanCommentLikeIs2 = (beanCommentLike) == (2);
        // read (bean.comment.like) == (1)
        beanCommentLikeIs1 = (beanCommentLike) == (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The avatar URL is the only argument taken from the bean; every other argument is a fixed
        // null, 0 or false.
        image.ImageBindingAdapter.loadImage(this.imgHead, beanImgUrlHead, null, 0, null, null, 0, false, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, beanLikeAmountStr);
        // Example: comment like 1 sets beanCommentLikeIs1 and selects only the like button; like 2
        // selects only the oppose button below; any other value selects neither.
        this.btnLike.setSelected(beanCommentLikeIs1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOptionA, beanOption_a);
        // The select checks call equals on the literal, so they are null-safe: a null select gives
        // false for both options, and only the exact lower-case "a" or "b" matches.
        this.btnOptionA.setSelected(beanSelectIsA);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOptionB, beanOption_b);
        this.btnOptionB.setSelected(beanSelectIsB);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOppose, beanOpposeAmountStr);
        this.btnOppose.setSelected(beanCommentLikeIs2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
