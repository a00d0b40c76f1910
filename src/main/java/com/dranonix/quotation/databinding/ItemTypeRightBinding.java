/*
 * Binds the item_type_right layout, whose root is a LinearLayout, to typed fields for an ImageView
 * and a TextView. inflate builds the tree and hands it to bind. bind resolves both children by id
 * and either throws, naming the first one missing, or builds a binding with final references.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemTypeRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvName;

  private ItemTypeRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelection,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself, then attaches it
    // explicitly when asked. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search. If iv_selection is found but tv_name is not, the
    // exception names tv_name; if iv_selection is missing, tv_name is never searched for.
    missingId: {
      id = R.id.iv_selection;
      ImageView ivSelection = (ImageView) rootView.findViewById(id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTypeRightBinding((LinearLayout) rootView, ivSelection, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
