/*
 * Binds the activity_show_image2 layout: a close button, a download icon, a PhotoViewPager and a
 * count label under a RelativeLayout root. inflate creates the tree and calls bind, which finds
 * the four children by ID in order and throws on the first that is absent, naming its resource.
 * Callers drive the pager and label through the public fields.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;
import com.dranonix.common.widget.PhotoViewPager;

public final class ActivityShowImage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the ID btnClose, so the layout must use exactly that ID for this button.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as the project's PhotoViewPager; the element under photoViewPager must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final TextView tvCount;

  private ActivityShowImage2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivDownload, @NonNull PhotoViewPager photoViewPager,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivDownload = ivDownload;
    this.photoViewPager = photoViewPager;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only by the explicit addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_show_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImage2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id on the first view not found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      PhotoViewPager photoViewPager = rootView.findViewById(id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityShowImage2Binding((RelativeLayout) rootView, btnClose, ivDownload,
          photoViewPager, tvCount);
    }
    // For example, a layout without tv_count reaches this line after the first three lookups
    // succeed, and the message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
