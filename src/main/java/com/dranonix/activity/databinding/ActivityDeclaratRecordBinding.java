/*
 * Gives screen code typed references to the views of the activity_declarat_record layout, whose
 * root must be a LinearLayout. Either inflate overload inflates the layout, adds it to a parent if
 * asked, and passes the root to bind. bind looks up each required id and builds the instance only
 * when all are present. The instance holds only those references and never looks them up again.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityDeclaratRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FrameLayout flNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Refresh container from the com.scwang.smartrefresh library. Like every field, it must be
   * present under its id, or bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class with R.id.v_bottom satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so bind is the only way to build an instance. The references are stored without
   * further checks.
   */
  private ActivityDeclaratRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearch, @NonNull FrameLayout flNew, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvNew, @NonNull TextView tvSearch, @NonNull TextView tvState,
      @NonNull TextView tvStore, @NonNull TextView tvTime, @NonNull View vBottom,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.flNew = flNew;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNew = tvNew;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclaratRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclaratRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attaching happens in the next step, so bind
    // always receives the layout's own root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_declarat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclaratRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ids in order from cv_search to v_title and stops at the first missing one. For
    // example, if both tv_new and v_title are absent, id is left at R.id.tv_new and the error
    // names tv_new.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.fl_new;
      FrameLayout flNew = rootView.findViewById(id);
      if (flNew == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every id was found.
      return new ActivityDeclaratRecordBinding((LinearLayout) rootView, cvSearch, flNew,
          recyclerView, selectLayout, smartRefreshLayout, tvNew, tvSearch, tvState, tvStore, tvTime,
          vBottom, vTitle);
    }
    // The resource name has the form "com.dranonix.activity:id/tv_new". It is thrown inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
