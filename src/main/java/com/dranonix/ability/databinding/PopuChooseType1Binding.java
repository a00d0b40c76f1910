/*
 * Holds the two RecyclerViews of the popu_choose_type1 layout, whose root is a FrameLayout.
 * inflate builds the tree, and bind looks up recycler_view1 and then recycler_view2. It constructs
 * the binding only if both exist.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuChooseType1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  private PopuChooseType1Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuChooseType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuChooseType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand below when asked.
    // The parent must then be non-null.
    View root = inflater.inflate(R.layout.popu_choose_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuChooseType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from the first lookup skips the second, so when both views are absent only
    // recycler_view1 is reported.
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new PopuChooseType1Binding((FrameLayout) rootView, recyclerView1, recyclerView2);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
