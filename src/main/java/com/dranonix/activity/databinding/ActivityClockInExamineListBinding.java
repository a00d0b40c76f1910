/*
 * Holds typed, final references to ten views of the activity_clock_in_examine_list layout under a
 * LinearLayout root, including a SmartRefreshLayout from the com.scwang.smartrefresh library. Both
 * inflate overloads end in bind, which resolves order_search, recycler_view, select_layout,
 * smart_refresh_layout, tv_btn1 to tv_btn4, v_bottom and v_title in that order. Only when all ten
 * are present is the object built. The first missing id is reported by resource name in a
 * NullPointerException, and later ids go unchecked.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityClockInExamineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText orderSearch;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Plain View type, so any widget class declared at v_bottom is accepted.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private; bind is the only caller, after checking all ten views for null.
   */
  private ActivityClockInExamineListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText orderSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3,
      @NonNull TextView tvBtn4, @NonNull View vBottom, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.orderSearch = orderSearch;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root for bind; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_clock_in_examine_list, parent, false);
    // true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInExamineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_search;
      EditText orderSearch = (EditText) rootView.findViewById(id);
      if (orderSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = (LinearLayout) rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // If another class is declared at this id, the cast fails with ClassCastException rather
      // than the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = (TextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = (TextView) rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      TextView tvBtn4 = (TextView) rootView.findViewById(id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Uncast, so this lookup can fail only by the id being absent.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityClockInExamineListBinding((LinearLayout) rootView, orderSearch,
          recyclerView, selectLayout, smartRefreshLayout, tvBtn1, tvBtn2, tvBtn3, tvBtn4, vBottom,
          vTitle);
    }
    // Example: if tv_btn3 and v_title are both missing, the first six views resolve, id stays
    // R.id.tv_btn3, and only tv_btn3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
