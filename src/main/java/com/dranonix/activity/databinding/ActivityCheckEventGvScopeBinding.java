/*
 * Holds typed, final references to two RecyclerViews and a TitleView from the
 * activity_check_event_gv_scope layout, with a LinearLayout root. Either inflate overload ends in
 * bind, which resolves recycler_view1, recycler_view2 and v_title in that order. Only when all
 * three exist does it build the object; the first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityCheckEventGvScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TitleView vTitle;

  private ActivityCheckEventGvScopeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckEventGvScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckEventGvScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root, which bind requires. A
    // given parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_check_event_gv_scope, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckEventGvScopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view1;
      // The RecyclerView cast throws ClassCastException if the layout declares a different class
      // at this id.
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityCheckEventGvScopeBinding((LinearLayout) rootView, recyclerView1,
          recyclerView2, vTitle);
    }
    // Reached only through a break. For example, a missing recycler_view2 leaves id at
    // R.id.recycler_view2, and v_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
