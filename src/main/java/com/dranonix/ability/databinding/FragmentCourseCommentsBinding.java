/*
 * Wraps the fragment_course_comments layout, a LinearLayout holding a send container, a
 * RecyclerView and a SmartRefreshLayout, in a holder of typed references. inflate builds the tree
 * and passes its root to bind. bind looks each view up by id and either returns the holder or
 * throws naming the first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class FragmentCourseCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private FragmentCourseCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSend, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fragments usually pass their container with attachToParent false; a true value with a null
   * parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id left at the missing view's id.
    missingId: {
      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCourseCommentsBinding((LinearLayout) rootView, llSend, recyclerView,
          smartRefreshLayout);
    }
    // For example, if smart_refresh_layout is absent, id stays R.id.smart_refresh_layout and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
