/*
 * Binds the activity_case_manager layout: a root LinearLayout plus six children, among them a
 * SlidingTabLayout and a ViewPager. inflate creates the tree, optionally adds it to a parent and
 * hands it to bind, which resolves each id, fails on the first absent one and wraps the found
 * views in an instance. Nothing in this code links the tab layout to the pager; any such wiring is
 * left to the caller.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dranonix.mine.R;

public final class ActivityCaseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, so all seven references are non-null when stored.
   */
  private ActivityCaseManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull View line, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.line = line;
    this.slidingTabLayout = slidingTabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_manager, parent, false);
    // addView runs after inflation, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so no cast is needed and any widget class under this id will bind.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // slidingTabLayout and viewPager are camel-case ids, unlike the snake-case ids around them;
      // the layout must use these exact names.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCaseManagerBinding((LinearLayout) rootView, btnAdd, btnBack, line,
          slidingTabLayout, tvTitle, viewPager);
    }
    // The failing id is resolved to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
