/*
 * Binds the FrameLayout root and five child views of the layout_item_pk_group layout, a CardView
 * and four TextViews, to typed fields. The inflate methods build the tree and pass it to bind.
 * bind looks up cv_root, tv_des1, tv_des2, tv_name1 and tv_name2 in that order and throws on the
 * first one that is absent. bind can also take a view inflated elsewhere.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutItemPkGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view at the id cv_root must be an androidx CardView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private LayoutItemPkGroupBinding(@NonNull FrameLayout rootView, @NonNull CardView cvRoot,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to supply layout params. Attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_pk_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPkGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if tv_name1 is missing, id still holds R.id.tv_name1 at the break and tv_name2
    // is never looked up. The exception text then ends with the name getResourceName returns, such
    // as package:id/tv_name1.
    missingId: {
      id = R.id.cv_root;
      CardView cvRoot = (CardView) rootView.findViewById(id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = (TextView) rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = (TextView) rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a FrameLayout for this cast
      // to succeed.
      return new LayoutItemPkGroupBinding((FrameLayout) rootView, cvRoot, tvDes1, tvDes2, tvName1,
          tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
