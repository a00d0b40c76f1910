/*
 * Wraps item_customer_channel, a ConstraintLayout-rooted layout holding a CheckBox, a
 * CircleImageView and two TextViews. inflate builds the tree and passes its root to bind, which
 * finds the four views by ID in order and stores them with the root. The private constructor
 * leaves bind as the only way in, and getRoot returns that same root view.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemCustomerChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as the project's own CircleImageView, so the view with ID iv_head in the layout has to
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvTitles;

  private ItemCustomerChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull CircleImageView ivHead, @NonNull TextView tvRealname,
      @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.tvRealname = tvRealname;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself, which bind then
    // casts; with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.item_customer_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to throw with its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ItemCustomerChannelBinding((ConstraintLayout) rootView, checkbox, ivHead,
          tvRealname, tvTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
