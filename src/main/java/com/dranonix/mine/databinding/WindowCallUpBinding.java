/*
 * Wraps window_call_up, a LinearLayout root with a CardView and four text items. inflate builds
 * the tree and forwards its root to bind, which resolves the five ids one after another and
 * returns the binding when every one exists. If any lookup returns null, the search stops and bind
 * throws with that view's resource name.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowCallUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child located by R.id.layout_root, not the object getRoot() returns.
   */
  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvPhone;

  private WindowCallUpBinding(@NonNull LinearLayout rootView, @NonNull CardView layoutRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvCustomerName, @NonNull TextView tvDetermine,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvCancel = tvCancel;
    this.tvCustomerName = tvCustomerName;
    this.tvDetermine = tvDetermine;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCallUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCallUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the method return the layout root rather than the parent; a
    // non-null parent still supplies layout params, and addView attaches afterwards when asked.
    View root = inflater.inflate(R.layout.window_call_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCallUpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.layout_root;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth under the root.
      CardView layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout, even though every
      // child was found.
      return new WindowCallUpBinding((LinearLayout) rootView, layoutRoot, tvCancel, tvCustomerName,
          tvDetermine, tvPhone);
    }
    // Example: with tv_customer_name absent, the search breaks right after id is set to
    // R.id.tv_customer_name, so the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
