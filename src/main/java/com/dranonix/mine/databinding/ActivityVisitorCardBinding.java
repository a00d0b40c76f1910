/*
 * Binds the activity_visitor_card layout: its twenty-seven child views, from image and text views
 * to a TagFlowLayout, are looked up once and held in final public fields. Both inflate overloads
 * inflate the layout without attaching it, optionally add the root to a parent, and delegate to
 * bind. bind checks each id in the order the fields are declared. It returns a fully populated
 * instance only if all are present, and otherwise throws a NullPointerException naming the first
 * missing id. getRoot returns the LinearLayout at the top of that layout.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityVisitorCardBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a LinearLayout despite the btn prefix, so the layout must put a LinearLayout or
   * subclass under btn_card_create; any other widget type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCardCreate;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * ivBrowseHead through ivBrowseHead4 are four separate fields, not a list; all four ids must be
   * present in the layout or bind fails.
   */
  @NonNull
  public final CircleImageView ivBrowseHead;

  @NonNull
  public final CircleImageView ivBrowseHead2;

  @NonNull
  public final CircleImageView ivBrowseHead3;

  @NonNull
  public final CircleImageView ivBrowseHead4;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircleImageView ivStyle;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLocal;

  /**
   * Looked up by R.id.tabFlowLayout; the view under that id must be a TagFlowLayout or subclass.
   */
  @NonNull
  public final TagFlowLayout tabFlowLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWx;

  /**
   * Private and reached only from bind, which has already rejected nulls. Twelve parameters are
   * TextViews passed by position, so a reordered argument compiles silently and binds the wrong
   * view; the call in bind must follow this order exactly.
   */
  private ActivityVisitorCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnCardCreate, @NonNull TextView btnEdit,
      @NonNull LinearLayout btnShare, @NonNull CircleImageView ivBrowseHead,
      @NonNull CircleImageView ivBrowseHead2, @NonNull CircleImageView ivBrowseHead3,
      @NonNull CircleImageView ivBrowseHead4, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLocal, @NonNull ImageView ivLogo, @NonNull CircleImageView ivStyle,
      @NonNull View line2, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLocal,
      @NonNull TagFlowLayout tabFlowLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvBrowseNum, @NonNull TextView tvContent, @NonNull TextView tvJob,
      @NonNull TextView tvLevelName, @NonNull TextView tvLocal, @NonNull TextView tvNum,
      @NonNull TextView tvRealname, @NonNull TextView tvShop, @NonNull TextView tvTel,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCardCreate = btnCardCreate;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.ivBrowseHead = ivBrowseHead;
    this.ivBrowseHead2 = ivBrowseHead2;
    this.ivBrowseHead3 = ivBrowseHead3;
    this.ivBrowseHead4 = ivBrowseHead4;
    this.ivHead = ivHead;
    this.ivLocal = ivLocal;
    this.ivLogo = ivLogo;
    this.ivStyle = ivStyle;
    this.line2 = line2;
    this.llInfo = llInfo;
    this.llLocal = llLocal;
    this.tabFlowLayout = tabFlowLayout;
    this.tvAddress = tvAddress;
    this.tvBrowseNum = tvBrowseNum;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvLevelName = tvLevelName;
    this.tvLocal = tvLocal;
    this.tvNum = tvNum;
    this.tvRealname = tvRealname;
    this.tvShop = tvShop;
    this.tvTel = tvTel;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root, which bind needs; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_visitor_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup. For example, if the first six views exist but
    // iv_browse_head3 is missing, the break leaves id at R.id.iv_browse_head3 and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      // A view found under this id but not an ImageView throws ClassCastException on this
      // assignment rather than reaching the null check.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_card_create;
      LinearLayout btnCardCreate = rootView.findViewById(id);
      if (btnCardCreate == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_browse_head;
      CircleImageView ivBrowseHead = rootView.findViewById(id);
      if (ivBrowseHead == null) {
        break missingId;
      }

      id = R.id.iv_browse_head2;
      CircleImageView ivBrowseHead2 = rootView.findViewById(id);
      if (ivBrowseHead2 == null) {
        break missingId;
      }

      id = R.id.iv_browse_head3;
      CircleImageView ivBrowseHead3 = rootView.findViewById(id);
      if (ivBrowseHead3 == null) {
        break missingId;
      }

      id = R.id.iv_browse_head4;
      CircleImageView ivBrowseHead4 = rootView.findViewById(id);
      if (ivBrowseHead4 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_style;
      CircleImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.tabFlowLayout;
      TagFlowLayout tabFlowLayout = rootView.findViewById(id);
      if (tabFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_browse_num;
      TextView tvBrowseNum = rootView.findViewById(id);
      if (tvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityVisitorCardBinding((LinearLayout) rootView, btnBack, btnCardCreate,
          btnEdit, btnShare, ivBrowseHead, ivBrowseHead2, ivBrowseHead3, ivBrowseHead4, ivHead,
          ivLocal, ivLogo, ivStyle, line2, llInfo, llLocal, tabFlowLayout, tvAddress, tvBrowseNum,
          tvContent, tvJob, tvLevelName, tvLocal, tvNum, tvRealname, tvShop, tvTel, tvWx);
    }
    // Resolves id to its resource name so the message shows which view was absent. Only the first
    // missing one is named, since the block stops at that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
