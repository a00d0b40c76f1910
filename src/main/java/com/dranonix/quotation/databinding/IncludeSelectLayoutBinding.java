/*
 * Binds the include_select_layout layout, a LinearLayout root with classify and filter sections,
 * to typed fields for its text and icon views. Both inflate overloads inflate the layout detached
 * and call bind. bind searches for seven children by id, checks each one for null before moving
 * on, and finally uses the root itself as selectLayout. A missing child ends bind with an
 * exception that names the id; otherwise the private constructor stores all the views in final
 * fields.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

/**
 * View binding for the include_select_layout layout.
 */
public final class IncludeSelectLayoutBinding implements ViewBinding {
  /**
   * Same view as selectLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clarityArrowIv;

  @NonNull
  public final TextView clarityTv;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private IncludeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clarityArrowIv, @NonNull TextView clarityTv,
      @NonNull LinearLayout classifyLayout, @NonNull TextView countTv,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterLayout,
      @NonNull TextView filterTv, @NonNull LinearLayout selectLayout) {
    this.rootView = rootView;
    this.clarityArrowIv = clarityArrowIv;
    this.clarityTv = clarityTv;
    this.classifyLayout = classifyLayout;
    this.countTv = countTv;
    this.filterIcon = filterIcon;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.selectLayout = selectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is this layout's root; the
    // optional attach happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it names the first missing view, checked in
    // order from clarity_arrow_iv through filter_tv.
    missingId: {
      id = R.id.clarity_arrow_iv;
      ImageView clarityArrowIv = rootView.findViewById(id);
      if (clarityArrowIv == null) {
        break missingId;
      }

      id = R.id.clarity_tv;
      TextView clarityTv = rootView.findViewById(id);
      if (clarityTv == null) {
        break missingId;
      }

      id = R.id.classify_layout;
      LinearLayout classifyLayout = rootView.findViewById(id);
      if (classifyLayout == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so selectLayout cannot be missing; it is cast
      // last, after all seven lookups, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout selectLayout = (LinearLayout) rootView;

      return new IncludeSelectLayoutBinding((LinearLayout) rootView, clarityArrowIv, clarityTv,
          classifyLayout, countTv, filterIcon, filterLayout, filterTv, selectLayout);
    }
    // Only reached by break; for example, a missing count_tv passes the three earlier checks,
    // stops there, and is reported as id/count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
