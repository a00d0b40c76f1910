/*
 * Binds item_case_arrt_tag, a LinearLayout holding two TextViews. The inflate overloads build the
 * tree, optionally add it to a parent, and pass it to bind. bind checks tv_txt and then tv_txt2,
 * and throws naming the first one absent, so a binding always holds both.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class ItemCaseArrtTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Private. Instances come only from bind, after both text views are confirmed non-null.
   */
  private ItemCaseArrtTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxt,
      @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
    this.tvTxt2 = tvTxt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseArrtTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseArrtTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. Attaching is done separately below, so bind
    // always gets the LinearLayout root, never parent.
    View root = inflater.inflate(R.layout.item_case_arrt_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseArrtTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_txt;
      TextView tvTxt = (TextView) rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only when tv_txt was found. If both are missing, the exception names tv_txt.
      id = R.id.tv_txt2;
      TextView tvTxt2 = (TextView) rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups. A root of another type fails here rather
      // than being reported as a missing view.
      return new ItemCaseArrtTagBinding((LinearLayout) rootView, tvTxt, tvTxt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
