/*
 * Gives typed access to the views of the activity_template_detail layout, whose root is a
 * LinearLayout holding a CardView, an ImageView, a FrameLayout and a TextView. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by id in a
 * fixed order and builds an instance only when all four are present. The first view not found ends
 * the search and raises a NullPointerException naming its id, so a caller never receives a partly
 * filled binding.
 */
package com.dranonix.template2.databinding;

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

import com.dranonix.template2.R;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityTemplateDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNext,
      @NonNull ImageView ivBack, @NonNull FrameLayout playerLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNext = cvNext;
    this.ivBack = ivBack;
    this.playerLayout = playerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout itself rather
    // than the parent; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_next;
      CardView cvNext = rootView.findViewById(id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityTemplateDetailBinding((LinearLayout) rootView, cvNext, ivBack,
          playerLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
