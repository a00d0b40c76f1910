/*
 * Binds the item_lecturer_detail_1 layout, whose root is a CardView. bind finds five required
 * children by id and also exposes the root a second time as the public field rootView. The private
 * rootView_ backs getRoot, so both reach the same object. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemLecturerDetail1Binding implements ViewBinding {
  /**
   * Backs getRoot. It is filled from the constructor's first argument, while the public rootView
   * takes the fourth.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemLecturerDetail1Binding(@NonNull CardView rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llExpand, @NonNull CardView rootView1, @NonNull TextView tvDes,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView_ = rootView;
    this.ivHead = ivHead;
    this.llExpand = llExpand;
    this.rootView = rootView1;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLecturerDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lecturer_detail_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerDetail1Binding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it names the first missing child, and
    // checking stops there.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = (LinearLayout) rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      // The same cast feeds the first constructor argument. It is made after two lookups pass, so
      // a root that is not a CardView fails with ClassCastException only when iv_head and
      // ll_expand exist.
      CardView rootView1 = (CardView) rootView;

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLecturerDetail1Binding((CardView) rootView, ivHead, llExpand, rootView1, tvDes,
          tvLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
