/*
 * Holds typed, final references to sixteen views of the activity_add_lottery_prizes layout, plus
 * its LinearLayout root. Both inflate overloads end in bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind looks the views up by id in a fixed order and builds the
 * object only after every lookup has returned a view. The first absent id stops the scan and is
 * reported in a NullPointerException. The references are final, so one instance can be kept for as
 * long as that view tree lives.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityAddLotteryPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityAddLotteryPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull EditText edName, @NonNull EditText edNum,
      @NonNull ImageView iv1, @NonNull ImageView ivAdd, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClick, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvAdd, @NonNull TextView tvCommit, @NonNull TextView tvDes,
      @NonNull TextView tvNumTip, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.edName = edName;
    this.edNum = edNum;
    this.iv1 = iv1;
    this.ivAdd = ivAdd;
    this.ivCheckIn = ivCheckIn;
    this.ivClose = ivClose;
    this.llClick = llClick;
    this.rlImage = rlImage;
    this.tvAdd = tvAdd;
    this.tvCommit = tvCommit;
    this.tvDes = tvDes;
    this.tvNumTip = tvNumTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLotteryPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLotteryPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because on attach it would return the parent instead
    // of the layout root, and bind needs the root. A non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_lottery_prizes, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView, so true requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLotteryPrizesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends in a return, so only a break reaches the code after it, and id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.cl_add;
      // Each cast assumes the declared widget type; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clAdd = (ConstraintLayout) rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = (EditText) rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_num;
      EditText edNum = (EditText) rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = (ImageView) rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = (LinearLayout) rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = (TextView) rootView.findViewById(id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups pass, so a root that is not a
      // LinearLayout shows up as ClassCastException here.
      return new ActivityAddLotteryPrizesBinding((LinearLayout) rootView, clAdd, edName, edNum, iv1,
          ivAdd, ivCheckIn, ivClose, llClick, rlImage, tvAdd, tvCommit, tvDes, tvNumTip, tvTitle,
          tvUnit, vTitle);
    }
    // Only the first absent id in lookup order is reported. If ed_num and tv_unit are both
    // missing, cl_add and ed_name resolve, id becomes R.id.ed_num and the break fires. The message
    // then ends with a name of the form package:id/ed_num, and tv_unit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
