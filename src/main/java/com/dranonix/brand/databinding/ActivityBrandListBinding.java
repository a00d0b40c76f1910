/*
 * Holds typed references to the activity_brand_list layout: a LinearLayout root with a back
 * button, a cover image, a title text and a RecyclerView. bind finds the four children by id and
 * wraps them together with the root. Both inflate methods end in bind, so any path that yields an
 * instance has checked every view.
 */
package com.dranonix.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.brand.R;

/**
 * Immutable holder; the private constructor leaves bind as the only way to build one.
 */
public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done right after with addView, so bind
    // sees the same root either way.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // naming the missing view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout.
      return new ActivityBrandListBinding((LinearLayout) rootView, btnBack, ivCover, recyclerView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
