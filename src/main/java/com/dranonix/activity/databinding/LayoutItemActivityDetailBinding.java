/*
 * Binds the layout_item_activity_detail tree to typed final fields: a CardView with a title, time
 * and state texts, several images, and a row of four BtnViews. The inflate overloads build the
 * tree from that layout and delegate to bind. bind looks up eighteen children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. Two roots coexist here.
 * rootView_ is the top FrameLayout, returned by getRoot and also exposed as flContent. The public
 * rootView field is a CardView found inside it by R.id.root_view.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.BtnView;
import com.dranonix.activity.widget.LabelTextView;

public final class LayoutItemActivityDetailBinding implements ViewBinding {
  /**
   * This is the tree's top FrameLayout, kept apart from the public CardView field named rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivJoinStatus;

  @NonNull
  public final ImageView ivLabel3;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final BtnView llBtn1;

  @NonNull
  public final BtnView llBtn2;

  @NonNull
  public final BtnView llBtn3;

  @NonNull
  public final BtnView llBtn4;

  /**
   * Not the binding's root. It is a CardView child found by R.id.root_view, so getRoot and this
   * field return different views.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final LabelTextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final LabelTextView tvState4;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order matches the argument list in bind. Here rootView_ is the FrameLayout root
   * and rootView is the CardView, the reverse of the local names used in bind.
   */
  private LayoutItemActivityDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout flContent, @NonNull ImageView ivDetail, @NonNull ImageView ivJoinStatus,
      @NonNull ImageView ivLabel3, @NonNull LinearLayout llBtn, @NonNull BtnView llBtn1,
      @NonNull BtnView llBtn2, @NonNull BtnView llBtn3, @NonNull BtnView llBtn4,
      @NonNull CardView rootView, @NonNull TextView tvActivityTime,
      @NonNull TextView tvRegistrationTime, @NonNull LabelTextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull LabelTextView tvState4,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.ivJoinStatus = ivJoinStatus;
    this.ivLabel3 = ivLabel3;
    this.llBtn = llBtn;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBtn4 = llBtn4;
    this.rootView = rootView;
    this.tvActivityTime = tvActivityTime;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. A true attachToParent adds the root to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // flContent is taken from the root first and without a check, so a root that is not a
      // FrameLayout throws ClassCastException before any id is tested.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_join_status;
      ImageView ivJoinStatus = rootView.findViewById(id);
      if (ivJoinStatus == null) {
        break missingId;
      }

      id = R.id.iv_label3;
      ImageView ivLabel3 = rootView.findViewById(id);
      if (ivLabel3 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_1;
      BtnView llBtn1 = rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_2;
      BtnView llBtn2 = rootView.findViewById(id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_btn_3;
      BtnView llBtn3 = rootView.findViewById(id);
      if (llBtn3 == null) {
        break missingId;
      }

      id = R.id.ll_btn_4;
      BtnView llBtn4 = rootView.findViewById(id);
      if (llBtn4 == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local rootView_ here is the CardView found by id, not the FrameLayout root; it becomes
      // the public rootView field.
      CardView rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = rootView.findViewById(id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      LabelTextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_state4;
      LabelTextView tvState4 = rootView.findViewById(id);
      if (tvState4 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // (FrameLayout) rootView is the tree root passed in and fills rootView_, while the local
      // rootView_ (the CardView) fills the rootView field.
      return new LayoutItemActivityDetailBinding((FrameLayout) rootView, flContent, ivDetail,
          ivJoinStatus, ivLabel3, llBtn, llBtn1, llBtn2, llBtn3, llBtn4, rootView_, tvActivityTime,
          tvRegistrationTime, tvState1, tvState2, tvState3, tvState4, tvTime1, tvTime2, tvTitle);
    }
    // For example, if every view up to tv_state3 is found but tv_state4 is absent, id still holds
    // R.id.tv_state4. The message reports that name even if tv_time1, tv_time2 or tv_title are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
