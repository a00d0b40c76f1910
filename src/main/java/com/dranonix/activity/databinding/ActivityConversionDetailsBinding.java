/*
 * Gives typed access to the activity_conversion_details layout through sixteen public fields: five
 * separate RecyclerViews, five text views, a FrameLayout, a RelativeLayout, an ImageView and three
 * plain views. The inflate overloads create the tree and always route it through bind, which is
 * also the entry point for a tree that already exists. bind fills the fields only after every id
 * resolves, so a caller holding a binding can use every field without null checks. If a lookup
 * fails, bind throws instead of returning a partial binding.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityConversionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWriteOff;

  @NonNull
  public final ImageView iv1;

  /**
   * The five lists are separate views, bound by their numbered ids recycler_view1 to
   * recycler_view5; the binding itself links them in no way.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RelativeLayout rlRefund;

  /**
   * Bound from the id named tv; it is distinct from tv1, which comes from tv_1.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvWriteOff;

  /**
   * vClick, vLine and vRefund are typed as plain View, so only the presence of their ids is
   * required, not a widget class.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRefund;

  /**
   * Private constructor; bind is its only caller and supplies a non-null view for every parameter.
   */
  private ActivityConversionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWriteOff, @NonNull ImageView iv1, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RecyclerView recyclerView4, @NonNull RecyclerView recyclerView5,
      @NonNull RelativeLayout rlRefund, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvKey, @NonNull TextView tvOrderNum, @NonNull TextView tvWriteOff,
      @NonNull View vClick, @NonNull View vLine, @NonNull View vRefund) {
    this.rootView = rootView;
    this.flWriteOff = flWriteOff;
    this.iv1 = iv1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.rlRefund = rlRefund;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvKey = tvKey;
    this.tvOrderNum = tvOrderNum;
    this.tvWriteOff = tvWriteOff;
    this.vClick = vClick;
    this.vLine = vLine;
    this.vRefund = vRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root; with attaching enabled the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_conversion_details, parent, false);
    if (attachToParent) {
      // Only this branch uses parent, so a null parent is allowed when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversionDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    // Checks run in field order. If recycler_view3 is absent, the lookups stop there, later ids
    // such as tv_key are never searched, and the message names recycler_view3.
    missingId: {
      id = R.id.fl_write_off;
      FrameLayout flWriteOff = rootView.findViewById(id);
      if (flWriteOff == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recycler_view5;
      RecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      RelativeLayout rlRefund = rootView.findViewById(id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = rootView.findViewById(id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.v_click;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_refund;
      View vRefund = rootView.findViewById(id);
      if (vRefund == null) {
        break missingId;
      }

      // All five lists share one type, and so do the five text views, so reordering these
      // arguments would compile but bind the wrong view to a field. The cast requires rootView to
      // be the LinearLayout root.
      return new ActivityConversionDetailsBinding((LinearLayout) rootView, flWriteOff, iv1,
          recyclerView1, recyclerView2, recyclerView3, recyclerView4, recyclerView5, rlRefund, tv,
          tv1, tvKey, tvOrderNum, tvWriteOff, vClick, vLine, vRefund);
    }
    // Only a break reaches this point, so id is the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
