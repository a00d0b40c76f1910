/*
 * Binds five views of the activity_material_download layout: an ImageView and four TextViews. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up each ID in a
 * fixed order. bind returns a binding only if all five are found, and otherwise throws naming the
 * first missing ID.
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

public final class ActivityMaterialDownloadBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so only bind creates instances, with every view already checked for null.
   */
  private ActivityMaterialDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_material_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDownloadBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view under this ID that is not an ImageView makes the cast throw ClassCastException.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new ActivityMaterialDownloadBinding((RelativeLayout) rootView, ivBack, tvCopy, tvName,
          tvTitle, tvUrl);
    }
    // Example: if iv_back and tv_copy are found but tv_name is not, the message names tv_name's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
