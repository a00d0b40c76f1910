/*
 * Gives typed access to the views of the item_message layout: two images and three text views
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks each id in
 * a fixed order and either returns an instance whose fields are all non-null or throws an
 * exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvDatetime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater apply the root's layout_ attributes;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides the reported id: if both iv_hot and tv_title are absent, the first
    // break fires at iv_hot, and tv_title is never checked.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five views exist; the cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemMessageBinding((LinearLayout) rootView, ivHot, ivIcon, tvContent, tvDatetime,
          tvTitle);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
