/*
 * Binds the cart parts window layout: a LinearLayout root with a NestedScrollView, three
 * RecyclerViews, several TextViews and ImageViews, a RelativeLayout and two plain Views. inflate
 * creates the layout, optionally attaches it to a parent and passes the root to bind. bind looks
 * up sixteen children by id in field order and takes layoutRoot from the root itself. It returns
 * the filled binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class WindowCartPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackTop;

  @NonNull
  public final ImageView btnClosePart;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  /**
   * Same object as the root returned by getRoot; bind sets it without a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvCkCount;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RelativeLayout under id v_bottom; a view of another class under that id makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout vBottom;

  /**
   * vLine and vTopView are typed as plain View, so any view class under their ids is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopView;

  /**
   * Eighteen positional arguments, several of the same type, must come in exactly this order;
   * bind's constructor call follows it.
   */
  private WindowCartPartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackTop,
      @NonNull ImageView btnClosePart, @NonNull TextView btnConfig, @NonNull TextView btnReset,
      @NonNull LinearLayout layoutRoot, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvList1, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3,
      @NonNull LinearLayout top2, @NonNull TextView tv001, @NonNull TextView tvCkCount,
      @NonNull TextView tvCountTip, @NonNull TextView tvTitle, @NonNull RelativeLayout vBottom,
      @NonNull View vLine, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnBackTop = btnBackTop;
    this.btnClosePart = btnClosePart;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.layoutRoot = layoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.top2 = top2;
    this.tv001 = tv001;
    this.tvCkCount = tvCkCount;
    this.tvCountTip = tvCountTip;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCartPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only supplying layout params; attaching, when asked, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.window_cart_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCartPartsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order and the first miss exits the block with id still set to that
    // view's resource id.
    missingId: {
      id = R.id.btn_back_top;
      ImageView btnBackTop = rootView.findViewById(id);
      if (btnBackTop == null) {
        break missingId;
      }

      id = R.id.btn_close_part;
      ImageView btnClosePart = rootView.findViewById(id);
      if (btnClosePart == null) {
        break missingId;
      }

      id = R.id.btnConfig;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so this step never fails on a missing id; if the
      // root is not a LinearLayout the cast throws here, before any later lookup.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_list1;
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.rv_list2;
      RecyclerView rvList2 = rootView.findViewById(id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rv_list3;
      RecyclerView rvList3 = rootView.findViewById(id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = rootView.findViewById(id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tvCkCount;
      TextView tvCkCount = rootView.findViewById(id);
      if (tvCkCount == null) {
        break missingId;
      }

      id = R.id.tvCountTip;
      TextView tvCountTip = rootView.findViewById(id);
      if (tvCountTip == null) {
        break missingId;
      }

      // tvTitle uses the same resource id name as in the allocation-space binding; each binding
      // looks it up only within its own root.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is passed both as rootView and as
      // layoutRoot.
      return new WindowCartPartsBinding((LinearLayout) rootView, btnBackTop, btnClosePart,
          btnConfig, btnReset, layoutRoot, nestedScrollView, rvList1, rvList2, rvList3, top2, tv001,
          tvCkCount, tvCountTip, tvTitle, vBottom, vLine, vTopView);
    }
    // getResourceName turns the failed id into its full resource name, so the message names the
    // view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
