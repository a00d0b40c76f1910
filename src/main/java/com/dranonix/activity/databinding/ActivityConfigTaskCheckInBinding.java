/*
 * Gives typed, final access to the views of the activity_config_task_check_in layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds all seven required views by id and only then calls the private constructor, so
 * a binding never exists with a missing view. getRoot returns the same LinearLayout that bind was
 * given, so bind must receive the layout's top view and not one of its children.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityConfigTaskCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance and every field is set from a view it
   * found.
   */
  private ActivityConfigTaskCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so the other overload
    // never dereferences it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater returns the parent
    // instead of the inflated view, so bind would search and cast the wrong root; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_config_task_check_in, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigTaskCheckInBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups above accept any View as root, but this cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new ActivityConfigTaskCheckInBinding((LinearLayout) rootView, ivBack, ivIcon, llBtn,
          recyclerView, tvCommit, tvReset, tvTitle);
    }
    // Reached only through a break, so id still holds the first unresolved id; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
