/*
 * Binds the activity_guigeshu layout: inflate builds the tree from the resource, and bind fetches
 * three required children, a copy button, a back icon and a title, storing them with the
 * LinearLayout root. A missing child stops binding with an exception naming its resource ID.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ActivityGuigeshuBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, since bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityGuigeshuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ImageView ivBack, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivBack = ivBack;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuigeshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuigeshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guigeshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuigeshuBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out with id still set to the ID being searched.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityGuigeshuBinding((LinearLayout) rootView, btnCopy, ivBack, tvBarTitle);
    }
    // Only reachable through a break; the numeric ID becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
