/*
 * Binds the views of the activity_customer_receiver layout to typed fields: a back image, a config
 * text, a list and a title. Both inflate methods create the view tree and then hand it to bind,
 * and callers that already hold an inflated tree can call bind directly. bind looks each view up
 * under the root by id in a fixed order. It either returns a binding that holds all four views or
 * throws, so no binding is ever built with a view missing.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityCustomerReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnConfig, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfig = btnConfig;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so it only uses parent to build layout
    // parameters for the root; the view is added by hand below, and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerReceiverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ActivityCustomerReceiverBinding((LinearLayout) rootView, btnBack, btnConfig,
          recyclerView, tvTitle);
    }
    // Only a break reaches this line, so id holds the first lookup in order that came back null;
    // for example, if btn_config is absent, btn_back is found, id becomes R.id.btn_config, and the
    // name reads in the resource form package:id/btn_config.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
