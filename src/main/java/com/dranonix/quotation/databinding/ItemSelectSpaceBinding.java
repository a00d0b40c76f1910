/*
 * Binds the item_select_space layout, whose root is a CardView, to typed fields for two ImageViews
 * and one TextView. inflate builds the tree and delegates to bind. bind finds each child by id and
 * fails fast, naming the first absent one; otherwise it builds the binding once with final
 * references.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemSelectSpaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemCover;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvName;

  private ItemSelectSpaceBinding(@NonNull CardView rootView, @NonNull ImageView ivItemCover,
      @NonNull ImageView ivSelection, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivItemCover = ivItemCover;
    this.ivSelection = ivSelection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the card itself. The parent, if given, only
    // supplies layout params until the explicit addView; it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSpaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the current lookup target. If iv_item_cover and iv_selection exist but
    // tv_name does not, the exception message names tv_name.
    missingId: {
      id = R.id.iv_item_cover;
      ImageView ivItemCover = (ImageView) rootView.findViewById(id);
      if (ivItemCover == null) {
        break missingId;
      }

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

      // The root cast runs only after all three lookups succeed, so a root that is not a CardView
      // fails here with ClassCastException.
      return new ItemSelectSpaceBinding((CardView) rootView, ivItemCover, ivSelection, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
