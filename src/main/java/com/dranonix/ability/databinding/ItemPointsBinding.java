/*
 * Binds the item_points layout. bind finds six required children by id, including a CardView with
 * id root_view, and also uses the root FrameLayout itself as flContent. The private rootView_
 * holds the view given to bind and backs getRoot, while the public rootView holds the looked-up
 * CardView. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CardView card1;

  /**
   * This is the same object getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv1;

  /**
   * Found by findViewById with R.id.root_view, not taken from getRoot. bind fails if no view has
   * that id.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private ItemPointsBinding(@NonNull FrameLayout rootView1, @NonNull CardView card1,
      @NonNull FrameLayout flContent, @NonNull ImageView iv1, @NonNull CardView rootView2,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView_ = rootView1;
    this.card1 = card1;
    this.flContent = flContent;
    this.iv1 = iv1;
    this.rootView = rootView2;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so it happens once. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    // Ids are stored before each lookup, so the message names the first child that fails. Example:
    // with root_view missing, id is R.id.root_view and the message ends with ":id/root_view".
    missingId: {
      id = R.id.card_1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      // The root is cast after card_1 is found, so a root that is not a FrameLayout throws
      // ClassCastException only when card_1 exists.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.root_view;
      CardView rootView2 = (CardView) rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPointsBinding((FrameLayout) rootView, card1, flContent, iv1, rootView2, tvName,
          tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
