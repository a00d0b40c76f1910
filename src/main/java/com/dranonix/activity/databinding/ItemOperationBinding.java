/*
 * Holds the item_operation view tree, whose root is a FrameLayout, together with eleven required
 * child views, so callers reach each child through a final field instead of repeated lookups. Both
 * inflate overloads inflate the layout detached and pass the result to bind. bind looks up each
 * child by resource ID and, at the first one that is absent, throws a NullPointerException naming
 * it. Only bind creates instances, so every public field of a returned object is non-null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, not a looked-up child: bind fills it by casting rootView, so
   * flContent and getRoot() are the same object.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ItemOperationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivDetail, @NonNull TextView tvActivityTime, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvRegistrationTime, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivDetail = ivDetail;
    this.tvActivityTime = tvActivityTime;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false builds LayoutParams from the parent's type but still
    // returns the inflated root; with attach true the parent would be returned instead, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_operation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step saves its ID in id before the lookup. A break therefore leaves id holding the ID
    // of the first missing view. The return at the end of the block means the code after it runs
    // only on a break.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flContent = (FrameLayout) rootView;

      // Lookups follow field order and stop at the first null. If both tv_btn1 and tv_title were
      // absent, only tv_btn1 would be reported.
      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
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

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = rootView.findViewById(id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new ItemOperationBinding((FrameLayout) rootView, flContent, ivDetail, tvActivityTime,
          tvBtn1, tvBtn2, tvRegistrationTime, tvState1, tvState2, tvState3, tvTitle, vLine, vLine2);
    }
    // getResourceName gives the full package:type/entry form of the saved ID, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
