/*
 * Gives typed access to the smart_common_list layout: a LinearLayout root containing a nested
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind.
 * bind resolves the three children by ID in order and throws, naming the first one absent;
 * otherwise the private constructor stores them. The binding keeps only these references and no
 * other state.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.ability.R;

public final class SmartCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private SmartCommonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSend,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. addView below attaches it only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCommonListBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_send, recycler_view, smart_refresh_layout. If only the refresh layout is
    // missing, id ends at smart_refresh_layout and that name is reported.
    missingId: {
      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // findViewById searches the whole tree below the root, so this view need not be a direct
      // child of the root or related to recyclerView for the lookup to succeed.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SmartCommonListBinding((LinearLayout) rootView, llSend, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
