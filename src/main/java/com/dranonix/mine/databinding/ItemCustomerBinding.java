/*
 * Gives typed access to three TextViews of the item_customer layout under a LinearLayout root.
 * Instances come only from bind, reached either directly or through inflate. bind checks tv_job,
 * tv_name and tv_tel in that order and throws a NullPointerException naming the first missing one.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJob,
      @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and no container LayoutParams are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    // The inflater was given false so it returns the inflated root. attachToParent true with a
    // null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the view that was not
    // found, for use in the message.
    missingId: {
      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemCustomerBinding((LinearLayout) rootView, tvJob, tvName, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
