/*
 * Holds typed references for the fragment_acce layout: a LinearLayout root, a TextView under
 * btn_fitting_more and a RecyclerView under rv_fitting. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks both ids in that order and either builds the binding or
 * throws a NullPointerException naming the first one missing.
 */
package com.lorrolia.product2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrolia.product2.R;

public final class FragmentAcceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFittingMore;

  @NonNull
  public final RecyclerView rvFitting;

  private FragmentAcceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFittingMore,
      @NonNull RecyclerView rvFitting) {
    this.rootView = rootView;
    this.btnFittingMore = btnFittingMore;
    this.rvFitting = rvFitting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately, so bind always receives
    // this layout's LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_acce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_fitting_more;
      TextView btnFittingMore = rootView.findViewById(id);
      if (btnFittingMore == null) {
        break missingId;
      }

      id = R.id.rv_fitting;
      RecyclerView rvFitting = rootView.findViewById(id);
      if (rvFitting == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. A root that is not a LinearLayout fails the cast
      // with a ClassCastException.
      return new FragmentAcceBinding((LinearLayout) rootView, btnFittingMore, rvFitting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
