/*
 * Wraps the item_item_to_exam2 layout, a RelativeLayout root with an image view, two text views
 * and rlContent. bind looks up iv_close, tv_1 and tv_title by id but takes rlContent from the root
 * itself, so getRoot and rlContent return the same object. inflate creates the tree and delegates
 * to bind, which throws a NullPointerException naming the first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemItemToExam2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same RelativeLayout as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ItemItemToExam2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull TextView tv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemToExam2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemToExam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.item_item_to_exam2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemToExam2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no findViewById call and no null check here: the root is reused directly. This
      // step therefore cannot trigger the missing-id path, and id stays at R.id.iv_close until the
      // next lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemItemToExam2Binding((RelativeLayout) rootView, ivClose, rlContent, tv1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
