/*
 * Keeps direct references to the fifteen child views of the activity_main layout so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated view to bind. Both paths end in bind, which looks up every
 * view by id and hands them all to the private constructor, so a binding only exists when every
 * view was found. The root must be a RelativeLayout, because bind casts it without checking.
 */
package com.dranonix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.main.R;

/**
 * Binding for activity_main: the user header, the search box, the shortcut buttons, the function
 * grid and the store-visit record button.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; unlike the child views it is private.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnDdzb;

  @NonNull
  public final TextView btnHomeRecord;

  @NonNull
  public final TextView btnQr;

  @NonNull
  public final ConstraintLayout clRecordTime;

  @NonNull
  public final ImageView imgHomeShop;

  @NonNull
  public final CircleImageView ivHomeHead;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final LinearLayout llHomeRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHomeJob;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeSearch;

  @NonNull
  public final TextView tvHomeShop;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Private so that bind is the only way in, which means none of the arguments can be null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCard,
      @NonNull TextView btnDdzb, @NonNull TextView btnHomeRecord, @NonNull TextView btnQr,
      @NonNull ConstraintLayout clRecordTime, @NonNull ImageView imgHomeShop,
      @NonNull CircleImageView ivHomeHead, @NonNull ImageView ivSmile,
      @NonNull LinearLayout llHomeRecord, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHomeJob, @NonNull TextView tvHomeName, @NonNull TextView tvHomeSearch,
      @NonNull TextView tvHomeShop, @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnDdzb = btnDdzb;
    this.btnHomeRecord = btnHomeRecord;
    this.btnQr = btnQr;
    this.clRecordTime = clRecordTime;
    this.imgHomeShop = imgHomeShop;
    this.ivHomeHead = ivHomeHead;
    this.ivSmile = ivSmile;
    this.llHomeRecord = llHomeRecord;
    this.recyclerView = recyclerView;
    this.tvHomeJob = tvHomeJob;
    this.tvHomeName = tvHomeName;
    this.tvHomeSearch = tvHomeSearch;
    this.tvHomeShop = tvHomeShop;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout parameters that depend on a parent are not applied
    // and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand afterwards, so the returned
    // root is the layout's own root in both cases; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found. Example: if btn_card and btn_ddzb exist but btn_home_record does
    // not, id ends as R.id.btn_home_record and that name goes into the message.
    missingId: {
      id = R.id.btn_card;
      TextView btnCard = rootView.findViewById(id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_ddzb;
      TextView btnDdzb = rootView.findViewById(id);
      if (btnDdzb == null) {
        break missingId;
      }

      id = R.id.btn_home_record;
      TextView btnHomeRecord = rootView.findViewById(id);
      if (btnHomeRecord == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      TextView btnQr = rootView.findViewById(id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.cl_record_time;
      ConstraintLayout clRecordTime = rootView.findViewById(id);
      if (clRecordTime == null) {
        break missingId;
      }

      id = R.id.img_home_shop;
      ImageView imgHomeShop = rootView.findViewById(id);
      if (imgHomeShop == null) {
        break missingId;
      }

      id = R.id.iv_home_head;
      CircleImageView ivHomeHead = rootView.findViewById(id);
      if (ivHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_smile;
      ImageView ivSmile = rootView.findViewById(id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.ll_home_record;
      LinearLayout llHomeRecord = rootView.findViewById(id);
      if (llHomeRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_home_job;
      TextView tvHomeJob = rootView.findViewById(id);
      if (tvHomeJob == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = rootView.findViewById(id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      id = R.id.tv_home_shop;
      TextView tvHomeShop = rootView.findViewById(id);
      if (tvHomeShop == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, btnCard, btnDdzb, btnHomeRecord,
          btnQr, clRecordTime, imgHomeShop, ivHomeHead, ivSmile, llHomeRecord, recyclerView,
          tvHomeJob, tvHomeName, tvHomeSearch, tvHomeShop, tvRecordTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
