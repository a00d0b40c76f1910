/*
 * Binds the item_system_classify_1 layout to typed fields: its ConstraintLayout root, an ImageView
 * and a TextView. inflate creates the tree and delegates to bind. bind checks the children by id
 * and either throws naming the first missing one or returns a binding whose final fields stay tied
 * to that tree.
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

public final class ItemSystemClassify1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView name;

  private ItemSystemClassify1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView leftIv, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.leftIv = leftIv;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemClassify1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemClassify1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives this layout's own root. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_system_classify_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemClassify1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as itemLayout instead of being looked up. Because this cast comes
      // first, a root of another type throws ClassCastException before any child lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.left_iv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and itemLayout refer to the same object here, so getRoot and itemLayout return
      // the same view.
      return new ItemSystemClassify1Binding((ConstraintLayout) rootView, itemLayout, leftIv, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
