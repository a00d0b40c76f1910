/*
 * Binds the dialog_kjl_copy layout, a CardView root with a single btn_ok TextView. Both inflate
 * overloads create the tree and pass its root to bind, which checks that btn_ok exists before
 * building the binding.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class DialogKjlCopyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  private DialogKjlCopyBinding(@NonNull CardView rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKjlCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKjlCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kjl_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKjlCopyBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block the larger bindings use.
    // The missing-view message comes out the same either way.
    int id = R.id.btn_ok;
    TextView btnOk = (TextView) rootView.findViewById(id);
    if (btnOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView or a subclass of it. Otherwise this cast throws
    // ClassCastException after btn_ok has been found.
    return new DialogKjlCopyBinding((CardView) rootView, btnOk);
  }
}
