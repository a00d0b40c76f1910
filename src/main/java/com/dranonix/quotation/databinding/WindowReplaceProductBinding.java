/*
 * Binds the window_replace_product layout, rooted in a LinearLayout, to seventeen typed fields: an
 * AppBarLayout, two RecyclerViews, layout containers, TextViews and plain Views. Either inflate
 * overload passes the new tree to bind. bind resolves sixteen children by id in a fixed order and
 * takes the root itself as layoutRoot. It constructs the binding only when every lookup succeeds;
 * the first id not found aborts the rest and is reported through a NullPointerException carrying
 * its resource name. Each field is final and non-null once built, so callers can use them without
 * checks.
 */
package com.dranonix.quotation.databinding;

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
import com.dranonix.quotation.R;

public final class WindowReplaceProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppBarLayout comes from the Material Components library, so this binding needs that library on
   * the classpath.
   */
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

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Both RecyclerViews are stored exactly as found; this class sets no adapter or layout manager
   * on either.
   */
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
   * Private and reached only from bind, so no instance exists with a missing view.
   */
  private WindowReplaceProductBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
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
  public static WindowReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true the root
    // is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_replace_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowReplaceProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Lookups run in alphabetical field order, so the reported id is the first missing one in
      // that order, not in layout order.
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

      // No id lookup here: the root doubles as layoutRoot, leaving id at R.id.fl_line. The step
      // cannot reach the missing-id path, but a root that is not a LinearLayout throws
      // ClassCastException.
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

      // tvCkCount, tvCountTip and tvTitle use camelCase resource ids, so the layout must declare
      // them with exactly that spelling.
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

      // Last check; reaching the return below means all sixteen lookups found a view.
      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. With six TextViews, three plain Views and two
      // RelativeLayouts in the list, a misordered argument of the same type would still compile
      // and bind the wrong view.
      return new WindowReplaceProductBinding((LinearLayout) rootView, appBar, btnCloseProd,
          btnConfig, btnReset, flLine, layoutRoot, rvList1, rvList2, top2, tv001, tvCkCount,
          tvCountTip, tvTitle, vBottom, vLine, vTopView, vvLine);
    }
    // Example: if v_line is absent, the block is left with id equal to R.id.v_line, and
    // getResourceName gives that entry's qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
