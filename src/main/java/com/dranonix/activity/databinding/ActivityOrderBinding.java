/*
 * Exposes the views of the activity_order layout as typed public fields on one object, with a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind walks the
 * required ids in a fixed sequence, stops at the first one it cannot find, and otherwise passes
 * all the found views to the private constructor. Because the fields are final and set only there,
 * a successful bind guarantees that every field refers to a live view inside the root's tree.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDhjp;

  @NonNull
  public final TextView btnFoldCountDigtal;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final FrameLayout flCreate;

  @NonNull
  public final TextView labelYbds;

  @NonNull
  public final TextView labelYbje;

  @NonNull
  public final TextView labelYhdjdz;

  @NonNull
  public final EditText orderSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlYbdsBg;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView tvYbds;

  @NonNull
  public final TextView tvYbje;

  @NonNull
  public final TextView tvYhdjdz;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * Many parameters share the TextView type, so the argument order used in bind must match this
   * parameter order exactly. Swapping two of them would still compile and silently wire a field to
   * the wrong view.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDhjp,
      @NonNull TextView btnFoldCountDigtal, @NonNull RelativeLayout center,
      @NonNull FrameLayout flCreate, @NonNull TextView labelYbds, @NonNull TextView labelYbje,
      @NonNull TextView labelYhdjdz, @NonNull EditText orderSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlYbdsBg,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3,
      @NonNull TextView tvBtn4, @NonNull TextView tvYbds, @NonNull TextView tvYbje,
      @NonNull TextView tvYhdjdz, @NonNull View vBottom, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.btnDhjp = btnDhjp;
    this.btnFoldCountDigtal = btnFoldCountDigtal;
    this.center = center;
    this.flCreate = flCreate;
    this.labelYbds = labelYbds;
    this.labelYbje = labelYbje;
    this.labelYhdjdz = labelYhdjdz;
    this.orderSearch = orderSearch;
    this.recyclerView = recyclerView;
    this.rlYbdsBg = rlYbdsBg;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvYbds = tvYbds;
    this.tvYbje = tvYbje;
    this.tvYhdjdz = tvYhdjdz;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, that is the top of the inflated tree, cast to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to derive layout params; the attach flag is honored separately
    // below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater keeps the returned root equal to the
      // inflated layout, not to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this sequence, and only the first failure is reported. If both order_search
      // and tv_btn3 were missing, the message would name order_search, because it is checked
      // earlier.
      id = R.id.btn_dhjp;
      TextView btnDhjp = rootView.findViewById(id);
      if (btnDhjp == null) {
        break missingId;
      }

      id = R.id.btn_fold_count_digtal;
      TextView btnFoldCountDigtal = rootView.findViewById(id);
      if (btnFoldCountDigtal == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.fl_create;
      FrameLayout flCreate = rootView.findViewById(id);
      if (flCreate == null) {
        break missingId;
      }

      id = R.id.label_ybds;
      TextView labelYbds = rootView.findViewById(id);
      if (labelYbds == null) {
        break missingId;
      }

      id = R.id.label_ybje;
      TextView labelYbje = rootView.findViewById(id);
      if (labelYbje == null) {
        break missingId;
      }

      id = R.id.label_yhdjdz;
      TextView labelYhdjdz = rootView.findViewById(id);
      if (labelYhdjdz == null) {
        break missingId;
      }

      id = R.id.order_search;
      // This is the only EditText in the binding. A view with this id of another class would raise
      // ClassCastException on this assignment.
      EditText orderSearch = rootView.findViewById(id);
      if (orderSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_ybds_bg;
      RelativeLayout rlYbdsBg = rootView.findViewById(id);
      if (rlYbdsBg == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The type comes from the imported smartrefresh library, so the layout must declare this
      // view with that class or a subclass of it.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      TextView tvBtn4 = rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_ybds;
      TextView tvYbds = rootView.findViewById(id);
      if (tvYbds == null) {
        break missingId;
      }

      id = R.id.tv_ybje;
      TextView tvYbje = rootView.findViewById(id);
      if (tvYbje == null) {
        break missingId;
      }

      id = R.id.tv_yhdjdz;
      TextView tvYhdjdz = rootView.findViewById(id);
      if (tvYhdjdz == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityOrderBinding((LinearLayout) rootView, btnDhjp, btnFoldCountDigtal, center,
          flCreate, labelYbds, labelYbje, labelYhdjdz, orderSearch, recyclerView, rlYbdsBg,
          selectLayout, smartRefreshLayout, tvBtn1, tvBtn2, tvBtn3, tvBtn4, tvYbds, tvYbje, tvYhdjdz,
          vBottom, vTitle);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
