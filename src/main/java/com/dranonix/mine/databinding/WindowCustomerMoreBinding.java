/*
 * Wraps window_customer_more, a LinearLayout root with two text items. inflate passes the inflated
 * root to bind, which looks up both ids in order and either builds the binding or throws with the
 * name of the first one not found.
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

public final class WindowCustomerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvDeal;

  private WindowCustomerMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppoint,
      @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.tvAppoint = tvAppoint;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCustomerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCustomerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; with
    // attachToParent true the root is added to parent on the next step.
    View root = inflater.inflate(R.layout.window_customer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCustomerMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.tv_appoint;
      TextView tvAppoint = rootView.findViewById(id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      // Both views were found, but a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new WindowCustomerMoreBinding((LinearLayout) rootView, tvAppoint, tvDeal);
    }
    // If tv_appoint is missing, the search stops there, so the message names it even if tv_deal is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
