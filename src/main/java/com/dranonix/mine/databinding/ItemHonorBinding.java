/*
 * Gives typed access to the two ImageViews and five TextViews of the item_honor layout under a
 * LinearLayout root. Both inflate overloads end in bind. bind resolves each id in declaration
 * order and creates an instance through the private constructor only when all seven are found, so
 * no public field of an instance is null.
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

import com.dranonix.mine.R;

public final class ItemHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names repeat the camel-case ids that bind looks up, for example R.id.ivAdvater. Renaming
   * an id in the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final ImageView ivAdvater;

  @NonNull
  public final ImageView ivLevel;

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

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   */
  private ItemHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvater,
      @NonNull ImageView ivLevel, @NonNull TextView tvAdress, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvSore, @NonNull TextView tvtip2) {
    this.rootView = rootView;
    this.ivAdvater = ivAdvater;
    this.ivLevel = ivLevel;
    this.tvAdress = tvAdress;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSore = tvSore;
    this.tvtip2 = tvtip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters during inflation. The view is attached below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // If tvSore is the first absent id, the five lookups before it succeed, id is left at
    // R.id.tvSore, and tvtip2 is never searched.
    missingId: {
      id = R.id.ivAdvater;
      ImageView ivAdvater = rootView.findViewById(id);
      if (ivAdvater == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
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

      // The LinearLayout cast runs only after the seven lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemHonorBinding((LinearLayout) rootView, ivAdvater, ivLevel, tvAdress, tvLevel,
          tvName, tvSore, tvtip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
