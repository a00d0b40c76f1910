/*
 * Holds the views of the item_learn_center_1 layout. inflate builds the view tree and passes it to
 * bind, which finds five required children by id and keeps them, with the root, in final fields. A
 * binding returned by bind never holds a null view. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemLearnCenter1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ItemLearnCenter1Binding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_learn_center_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnCenter1Binding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found.
    // Example: without tv_title, the message ends with its name, such as "...:id/tv_title".
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.tv_value_1;
      TextView tvValue1 = (TextView) rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = (TextView) rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemLearnCenter1Binding((RelativeLayout) rootView, ivHead, tvName, tvTitle,
          tvValue1, tvValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
