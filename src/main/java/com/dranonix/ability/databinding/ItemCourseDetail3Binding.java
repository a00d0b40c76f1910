/*
 * Binds the third course detail item layout: a circular head image, a "more" row and four text
 * views, with the LinearLayout root doubling as flContent. Both inflate overloads delegate to bind
 * after inflating without attaching. bind resolves six children in a fixed order and, on the first
 * miss, throws a NullPointerException carrying that child's resource name.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemCourseDetail3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private and fed only by bind, so each public field is non-null for the life of the binding.
   */
  private ItemCourseDetail3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llMore, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHead = ivHead;
    this.llMore = llMore;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_3, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetail3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The same LinearLayout is stored as both rootView and flContent.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.iv_head;
      // CircleImageView comes from the project's common widget package; the layout must declare
      // iv_head with that class for this assignment to succeed.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // tv_des and tv_des2 are separate ids, so each is checked on its own and either can be the
      // one reported missing.
      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCourseDetail3Binding((LinearLayout) rootView, flContent, ivHead, llMore, tvDes,
          tvDes2, tvLabel, tvName);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
