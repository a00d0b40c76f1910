/*
 * Wraps the fragment_honor layout, whose root is a RelativeLayout, exposing an ImageView, a
 * RecyclerView, five TextViews and a LinearLayout found by ID, plus llContent. Both inflate
 * overloads end in bind. bind resolves the IDs one by one and throws NullPointerException naming
 * the first missing one, so no instance exists unless all eight lookups succeed.
 */
package com.dranonix.mine.databinding;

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

import com.dranonix.mine.R;

public final class FragmentHonorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvater;

  /**
   * Refers to the same object as rootView, so getRoot() and llContent return the same view.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSore;

  @NonNull
  public final TextView tvtip2;

  @NonNull
  public final LinearLayout vSelfRank;

  private FragmentHonorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvater,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdress, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSore, @NonNull TextView tvtip2, @NonNull LinearLayout vSelfRank) {
    this.rootView = rootView;
    this.ivAdvater = ivAdvater;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvAdress = tvAdress;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSore = tvSore;
    this.tvtip2 = tvtip2;
    this.vSelfRank = vSelfRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false, so the view is added
    // explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHonorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivAdvater;
      ImageView ivAdvater = rootView.findViewById(id);
      if (ivAdvater == null) {
        break missingId;
      }

      // No lookup for llContent: the root itself is taken, so this step cannot fail. The cast
      // still throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSore;
      TextView tvSore = rootView.findViewById(id);
      if (tvSore == null) {
        break missingId;
      }

      id = R.id.tvtip2;
      TextView tvtip2 = rootView.findViewById(id);
      if (tvtip2 == null) {
        break missingId;
      }

      id = R.id.vSelfRank;
      // vSelfRank must resolve to a LinearLayout; a view of another type under this ID fails the
      // implicit cast on assignment.
      LinearLayout vSelfRank = rootView.findViewById(id);
      if (vSelfRank == null) {
        break missingId;
      }

      return new FragmentHonorBinding((RelativeLayout) rootView, ivAdvater, llContent, recyclerView,
          tvAdress, tvLevel, tvName, tvSore, tvtip2, vSelfRank);
    }
    // id still holds the last ID tried, which is the one that was null. For example, it is
    // R.id.tvSore if the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
