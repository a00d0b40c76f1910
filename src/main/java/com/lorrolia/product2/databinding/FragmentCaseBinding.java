/*
 * Holds typed references for the fragment_case layout: a TextView under btn_case_more, a
 * RecyclerView under rv_case, and the LinearLayout root. The root is exposed both through getRoot
 * and publicly as rootCase. Either inflate overload inflates the layout and passes the root to
 * bind, which builds the binding only when both ids resolve and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class FragmentCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCaseMore;

  /**
   * Always the same object as rootView, since bind fills both from the root it receives.
   */
  @NonNull
  public final LinearLayout rootCase;

  @NonNull
  public final RecyclerView rvCase;

  private FragmentCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCaseMore,
      @NonNull LinearLayout rootCase, @NonNull RecyclerView rvCase) {
    this.rootView = rootView;
    this.btnCaseMore = btnCaseMore;
    this.rootCase = rootCase;
    this.rvCase = rvCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_case_more;
      TextView btnCaseMore = rootView.findViewById(id);
      if (btnCaseMore == null) {
        break missingId;
      }

      // No lookup is made for rootCase; the root view is used directly, so it can never be the
      // missing view reported below. A root that is not a LinearLayout throws a ClassCastException
      // here, before rv_case is searched.
      LinearLayout rootCase = (LinearLayout) rootView;

      id = R.id.rv_case;
      RecyclerView rvCase = rootView.findViewById(id);
      if (rvCase == null) {
        break missingId;
      }

      return new FragmentCaseBinding((LinearLayout) rootView, btnCaseMore, rootCase, rvCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
