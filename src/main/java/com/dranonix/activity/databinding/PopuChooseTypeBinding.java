/*
 * Exposes the two RecyclerViews and the TitleView of the popu_choose_type layout, under a
 * LinearLayout root. Instances come only from bind. inflate builds the tree, optionally adds it to
 * a parent, then passes it to bind. bind finds each child by id and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class PopuChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private: bind builds instances only after all three lookups succeed, so no field is null.
   */
  private PopuChooseTypeBinding(@NonNull LinearLayout rootView,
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
  public static PopuChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, not the parent. When
    // attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popu_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuChooseTypeBinding bind(@NonNull View rootView) {
    int id;
    // The order is recycler_view1, recycler_view2, v_title. If only v_title is absent, the first
    // two lookups succeed, id ends on v_title, and the exception names it.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.v_title;
      // A view with this id that is not a TitleView makes the assignment throw ClassCastException.
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopuChooseTypeBinding((LinearLayout) rootView, recyclerView1, recyclerView2,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
