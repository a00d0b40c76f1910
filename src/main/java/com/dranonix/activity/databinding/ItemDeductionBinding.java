/*
 * Binds item_deduction, a RelativeLayout row with the iv_url ImageView, the tv_name and tv_time
 * TextViews and the v_value4 LabelTextView. Callers create it through either inflate overload or
 * through bind on a view they already have; every route runs the same four ordered lookups. A
 * successful bind yields a holder whose getRoot is the RelativeLayout passed in. A failed one
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;

public final class ItemDeductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LabelTextView vValue4;

  private ItemDeductionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUrl,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull LabelTextView vValue4) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vValue4 = vValue4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attachment happens in the branch
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeductionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_value4;
      // This is the last lookup. If tv_time and v_value4 are both absent, the earlier tv_time
      // check breaks out first and this one never runs.
      LabelTextView vValue4 = rootView.findViewById(id);
      if (vValue4 == null) {
        break missingId;
      }

      return new ItemDeductionBinding((RelativeLayout) rootView, ivUrl, tvName, tvTime, vValue4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
