/*
 * Binds the activity_show_image layout, holding a close icon, a download icon, a PhotoViewPager
 * and a count label with the RelativeLayout root. inflate builds the tree and calls bind; bind
 * resolves the four children by ID, in a fixed order, and throws on the first absent one with its
 * resource name.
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

public final class ActivityShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under iv_close; the layout must carry that exact ID for binding to succeed.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The element under photoViewPager must be a PhotoViewPager, since the generic lookup in bind
   * casts it to that type on assignment.
   */
  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final TextView tvCount;

  private ActivityShowImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownload, @NonNull PhotoViewPager photoViewPager,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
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
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent is dereferenced by addView and must not
    // be null.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, which is what the code after the block
    // reports if a lookup fails.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityShowImageBinding((RelativeLayout) rootView, ivClose, ivDownload,
          photoViewPager, tvCount);
    }
    // A break here means some child was null; getResourceName converts the stored numeric ID into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
