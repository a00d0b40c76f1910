/*
 * Wraps the window_cartpart_check layout, a LinearLayout root holding two RecyclerViews, a
 * NestedScrollView, text views and plain views. Both inflate methods lead into bind, and bind can
 * also be given a root inflated elsewhere. bind checks ten ids in order and either returns the
 * binding with every field non-null or throws, naming the first missing id. The binding only holds
 * references; it sets no adapters, listeners or text on these views.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class WindowCartpartCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig1;

  @NonNull
  public final TextView btnReset;

  /**
   * Same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only located here; this class gives neither list an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopView;

  private WindowCartpartCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig1,
      @NonNull TextView btnReset, @NonNull LinearLayout layoutRoot,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull TextView tv001, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vBottom, @NonNull View vLine, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnConfig1 = btnConfig1;
    this.btnReset = btnReset;
    this.layoutRoot = layoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tv001 = tv001;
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
  public static WindowCartpartCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartpartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.window_cartpart_check, parent, false);
    // With the flag true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCartpartCheckBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    // findViewById searches the root and all its descendants, so each view may sit at any depth.
    // If an id is duplicated, the first match found is the one taken.
    missingId: {
      id = R.id.btn_config1;
      TextView btnConfig1 = rootView.findViewById(id);
      if (btnConfig1 == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Because the cast runs after btn_config1 and btn_reset pass, a root that is not a
      // LinearLayout throws a ClassCastException at this point instead of reporting a missing
      // view.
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

      id = R.id.tv_001;
      TextView tv001 = rootView.findViewById(id);
      if (tv001 == null) {
        break missingId;
      }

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

      return new WindowCartpartCheckBinding((LinearLayout) rootView, btnConfig1, btnReset, layoutRoot,
          nestedScrollView, rvList1, rvList2, tv001, tvTitle, vBottom, vLine, vTopView);
    }
    // For example, if rv_list2 is missing, rv_list1 has already passed; the message names
    // rv_list2, and tv_001, tvTitle, v_bottom, v_line and v_top_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
