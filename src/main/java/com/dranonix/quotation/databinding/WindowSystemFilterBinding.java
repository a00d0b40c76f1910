/*
 * Binds the window_system_filter layout by checking for two TextViews and a RecyclerView under a
 * LinearLayout root. Both inflate overloads lead to bind, which returns a complete binding or
 * throws a NullPointerException naming the first ID it could not find. The root is exposed twice,
 * through getRoot() and through layoutRoot, and both refer to one object.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class WindowSystemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private WindowSystemFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfig,
      @NonNull TextView btnReset, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfig = btnConfig;
    this.btnReset = btnReset;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSystemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSystemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. It is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.window_system_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSystemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_config, btn_reset, recyclerView. id keeps the last ID tried, so
    // the exception below names the view that was missing.
    missingId: {
      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // Taken from the root itself instead of a child lookup, so it needs no null check and is the
      // same object getRoot() returns. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WindowSystemFilterBinding((LinearLayout) rootView, btnConfig, btnReset,
          layoutRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with recyclerView absent the message ends in that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
