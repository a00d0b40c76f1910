/*
 * Binds the views of the item_clearance_examination layout to typed fields so callers can reach
 * them without doing their own lookups. Both inflate overloads pass the new tree to bind. bind
 * checks each required child id in a fixed order, then either builds the binding from all of them
 * or throws naming the first id that came back null. The root FrameLayout is held twice, as the
 * private root returned by getRoot and as flContent, while rootView is a separate CardView found
 * by id inside it.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.common.widget.UpTriangleView;

public final class ItemClearanceExaminationBinding implements ViewBinding {
  /**
   * Same object as flContent; bind passes the inflated root for both arguments.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llDes;

  /**
   * Not the binding root despite its name: it is the descendant CardView with id root_view,
   * whereas getRoot returns the outer FrameLayout.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDash;

  @NonNull
  public final UpTriangleView vTriangle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as the
   * annotations promise.
   */
  private ItemClearanceExaminationBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout flContent,
      @NonNull ImageView ivStatus, @NonNull LinearLayout ll1, @NonNull LinearLayout llDes,
      @NonNull CardView rootView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvBtn3,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull TextView tvTitle, @NonNull View vDash, @NonNull UpTriangleView vTriangle) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.ivStatus = ivStatus;
    this.ll1 = ll1;
    this.llDes = llDes;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvTitle = tvTitle;
    this.vDash = vDash;
    this.vTriangle = vTriangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to be resolved
   * against, and the view is returned detached for the caller to add.
   */
  @NonNull
  public static ItemClearanceExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearanceExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting a non-null parent supply
    // layout params; attaching is left to addView below. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_clearance_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearanceExaminationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException before any id is checked.
      FrameLayout flContent = (FrameLayout) rootView;

      // Lookups run in this order and stop at the first null; findViewById also matches the root
      // itself, so each id must exist somewhere in the inflated tree.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.root_view;
      CardView rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = rootView.findViewById(id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des3;
      TextView tvDes3 = rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dash;
      View vDash = rootView.findViewById(id);
      if (vDash == null) {
        break missingId;
      }

      id = R.id.v_triangle;
      UpTriangleView vTriangle = rootView.findViewById(id);
      if (vTriangle == null) {
        break missingId;
      }

      return new ItemClearanceExaminationBinding((FrameLayout) rootView, flContent, ivStatus, ll1,
          llDes, rootView2, tv1, tv2, tvBtn1, tvBtn2, tvBtn3, tvDes1, tvDes2, tvDes3, tvTitle,
          vDash, vTriangle);
    }
    // Reached only through a break, so id still holds the lookup that failed: if tv_2 is absent,
    // id equals R.id.tv_2 and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
