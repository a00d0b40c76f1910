/*
 * Binds the item_system_classify_2 layout to typed fields for its ConstraintLayout root, a
 * TextView and an ImageView. inflate creates the tree and passes it to bind. bind resolves both
 * children by id and either throws, naming the first that is absent, or constructs a binding with
 * final references.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemSystemClassify2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightIcon;

  private ItemSystemClassify2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.name = name;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, then attaches it by hand.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_classify_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemClassify2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If name is present but right_icon is not, the break leaves id
    // as right_icon's id and the exception message names it.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      return new ItemSystemClassify2Binding((ConstraintLayout) rootView, name, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
