/*
 * Binds the activity_course_class_direc layout and keeps typed references to its Banner, a search
 * row, a MyViewPagerIndicator, two images, a recycler view, a title bar and two text views. The
 * inflate methods create the tree and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind fills every field or throws, naming the first missing child. Fields are final,
 * so a binding always refers to the views found at construction.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.MyViewPagerIndicator;
import com.youth.banner.Banner;

public final class ActivityCourseClassDirecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnSearch;

  /**
   * Declared with the app's MyViewPagerIndicator type. The element found under indicator_line must
   * be that class or a subclass, or bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final MyViewPagerIndicator indicatorLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseClassDirecBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout btnSearch, @NonNull MyViewPagerIndicator indicatorLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSearch = btnSearch;
    this.indicatorLine = indicatorLine;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClassDirecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout width and height attributes are ignored until
    // a container adds it. The returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClassDirecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens in the next step, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_class_direc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseClassDirecBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      // The IDs are checked in alphabetical order. If both iv_bottom and tv_title are missing, the
      // exception names iv_bottom only.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      MyViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup has succeeded, so a root of another type
      // throws ClassCastException instead of a missing-view message.
      return new ActivityCourseClassDirecBinding((LinearLayout) rootView, banner, btnSearch,
          indicatorLine, ivBack, ivBottom, recyclerView, rlTitle, tvSearch, tvTitle);
    }
    // For a missing rl_title, the message ends with the full resource name of the form
    // package:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
