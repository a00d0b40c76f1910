/*
 * Binds the activity_tab_fragment layout: a back button, a divider view, a SlidingTabLayout, a
 * title and a ViewPager under a LinearLayout root. inflate builds the tree and hands it to bind,
 * which finds the five children by ID in order and throws on the first one absent. The tab strip
 * and pager come out as separate fields, so the caller links them and supplies pages.
 */
package com.dranonix.common.databinding;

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
import com.dranonix.common.R;

public final class ActivityTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as plain View, so any view class under the ID line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The element under slidingTabLayout must be this library class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull View line, @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the first absent view's ID in it.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTabFragmentBinding((LinearLayout) rootView, btnBack, line, slidingTabLayout,
          tvTitle, viewPager);
    }
    // For example, a layout lacking viewPager reaches here only after the four earlier lookups
    // succeed; the message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
