/*
 * Wraps the window_cart_more layout, whose RelativeLayout root holds two text views and a top
 * view. Both inflate methods end in bind, which looks up the three views in order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.lorrolia.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.cart.R;

public final class WindowCartMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConect;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final View vTopView;

  private WindowCartMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConect,
      @NonNull TextView btnDelete, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnConect = btnConect;
    this.btnDelete = btnDelete;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCartMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCartMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attach; the parent, if any,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.window_cart_more, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCartMoreBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    // A null lookup breaks out with its id kept. The RelativeLayout cast runs only after all three
    // views are found, so a root of another type fails there with a ClassCastException.
    missingId: {
      id = R.id.btnConect;
      TextView btnConect = rootView.findViewById(id);
      if (btnConect == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowCartMoreBinding((RelativeLayout) rootView, btnConect, btnDelete, vTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
