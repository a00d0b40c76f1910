/*
 * Binds item_conversion_detail_4, whose LinearLayout root holds a RecyclerView and the tv_3_title
 * TextView. inflate builds the view tree and then calls bind, which resolves recycler_view first
 * and tv_3_title second. So when both are absent, the exception names recycler_view. The resulting
 * object only hands out views; filling the list and setting the title is left to whoever holds it.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemConversionDetail4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv3Title;

  private ItemConversionDetail4Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tv3Title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tv3Title = tv3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the inflater size the root from parent's
    // layout params, while the actual add is left to the check below.
    View root = inflater.inflate(R.layout.item_conversion_detail_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionDetail4Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_3_title;
      TextView tv3Title = rootView.findViewById(id);
      if (tv3Title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast to
      // hold.
      return new ItemConversionDetail4Binding((LinearLayout) rootView, recyclerView, tv3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
