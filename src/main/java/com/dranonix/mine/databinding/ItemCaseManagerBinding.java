/*
 * Exposes the views of the item_case_manager layout as final public fields of a binding rooted in
 * a RelativeLayout. These are one ImageView, a plain View with ID line, and five TextViews. The
 * inflate overloads create the tree and pass it to bind, and bind can also be called directly on
 * an already inflated root. bind walks the IDs in order and either returns a full binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCaseManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStatus;

  private ItemCaseManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull View line, @NonNull TextView tvChange, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvStar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.line = line;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_width and layout_height on the layout's root element are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Had it been, it would return the parent instead of the
    // inflated root, and bind would search the wrong view; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.item_case_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id keeps the last ID tried,
    // which is the missing one.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so a view of any class with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemCaseManagerBinding((RelativeLayout) rootView, ivCover, line, tvChange, tvCity,
          tvName, tvStar, tvStatus);
    }
    // The failing ID is resolved through the root's Resources so the message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
