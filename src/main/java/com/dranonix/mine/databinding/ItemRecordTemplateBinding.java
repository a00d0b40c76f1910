/*
 * Exposes the item_record_template view tree: a RelativeLayout root, the iv_cover ImageView and
 * two TextViews, tv_name and tv_txt. inflate creates the tree and passes the root to bind. bind
 * resolves the three children in order and either builds the holder or throws naming the first ID
 * it could not find.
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

public final class ItemRecordTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTxt;

  private ItemRecordTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params. The branch below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The break carries the last assigned id out of the block. If iv_cover is missing, for
    // example, neither tv_name nor tv_txt is searched, and the message names iv_cover.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout, else ClassCastException.
      return new ItemRecordTemplateBinding((RelativeLayout) rootView, ivCover, tvName, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
