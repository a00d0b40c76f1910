/*
 * Binds the views of the window_cart_product layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind resolves sixteen views by id in a fixed order and builds the binding only when every one is
 * found. The first id that yields null becomes a NullPointerException naming that resource, so a
 * layout that drops or renames an id fails on first bind. The root must be a LinearLayout, because
 * getRoot and layoutRoot both expose it with that type.
 */
package com.dranonix.common.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.dranonix.common.R;

public final class WindowCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FrameLayout flLine;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tvCkCount;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopView;

  @NonNull
  public final View vvLine;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null once
   * construction finishes.
   */
  private WindowCartProductBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btnCloseProd, @NonNull TextView btnConfig, @NonNull TextView btnReset,
      @NonNull FrameLayout flLine, @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvList1,
      @NonNull RecyclerView rvList2, @NonNull RelativeLayout top2, @NonNull TextView tv001,
      @NonNull TextView tvCkCount, @NonNull TextView tvCountTip, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vBottom, @NonNull View vLine, @NonNull View vTopView,
      @NonNull View vvLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.flLine = flLine;
    this.layoutRoot = layoutRoot;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.top2 = top2;
    this.tv001 = tv001;
    this.tvCkCount = tvCkCount;
    this.tvCountTip = tvCountTip;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vTopView = vTopView;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.window_cart_product, parent, false);
    // attachToParent true needs a non-null parent: addView is called on it directly, so a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static WindowCartProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches rootView and its descendants. Ids are checked in this order and only
    // the first missing one is reported: if both btn_reset and tv_001 are absent, id stops at
    // R.id.btn_reset and only that name appears in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close_prod;
      ImageView btnCloseProd = rootView.findViewById(id);
      if (btnCloseProd == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_line;
      FrameLayout flLine = rootView.findViewById(id);
      if (flLine == null) {
        break missingId;
      }

      // The root itself fills layoutRoot, so there is no lookup or null check. This cast throws
      // ClassCastException if the root is not a LinearLayout, which happens only after the five
      // views above were found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      id = R.id.top2;
      RelativeLayout top2 = rootView.findViewById(id);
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

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // private rootView field.
      return new WindowCartProductBinding((LinearLayout) rootView, appBar, btnCloseProd, btnConfig,
          btnReset, flLine, layoutRoot, rvList1, rvList2, top2, tv001, tvCkCount, tvCountTip,
          tvTitle, vBottom, vLine, vTopView, vvLine);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into package:type/entry form. For example, a missing btn_reset yields "Missing required
    // view with ID: <package>:id/btn_reset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
