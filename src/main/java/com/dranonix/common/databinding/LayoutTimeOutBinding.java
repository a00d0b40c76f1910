/*
 * Binds the tree from R.layout.layout_time_out, a LinearLayout root with one required TextView,
 * tv_refresh. inflate builds the tree, and bind checks for that view, throwing a
 * NullPointerException that names its ID when it is absent.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class LayoutTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutTimeOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeOutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another class fails here with
      // ClassCastException, even when tv_refresh exists.
      return new LayoutTimeOutBinding((LinearLayout) rootView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
