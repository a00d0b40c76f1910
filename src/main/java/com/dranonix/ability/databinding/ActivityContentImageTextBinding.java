/*
 * Binds the activity_content_image_text layout, which has a LinearLayout root, to three typed
 * views: a back image, a share row and an HTML text view. inflate builds the tree and passes it to
 * bind, which looks up the three IDs in order and constructs an instance only if all are present.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ActivityContentImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvHtml;

  /**
   * Invoked only from bind, so all three fields are non-null.
   */
  private ActivityContentImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llShare, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llShare = llShare;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root for bind; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_content_image_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentImageTextBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // When ll_share is absent, the break leaves id equal to R.id.ll_share, and the lookup of
    // tv_html never runs.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityContentImageTextBinding((LinearLayout) rootView, ivBack, llShare, tvHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
