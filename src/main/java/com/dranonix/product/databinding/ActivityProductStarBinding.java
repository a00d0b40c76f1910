/*
 * Binds R.layout.activity_product_star to six typed child views plus its FrameLayout root. inflate
 * creates the tree without the inflater attaching it, optionally adds it to a parent by hand, and
 * passes the root to bind. bind checks btn_back, btn_share, recyclerView, tv_tag, tv_title and
 * videoView in that order. A missing view stops the checks and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.dranonix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.product.R;

public final class ActivityProductStarBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so changing the layout's root
   * type means changing this class too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private ActivityProductStarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull RecyclerView recyclerView, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_star, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductStarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_share is looked up as an ImageView here, while the same id name is bound as a TextView
      // in ActivityProductInfoBinding; each binding casts to the type used in its own layout.
      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Constructed only after all six lookups return non-null; the FrameLayout cast is the final
      // check.
      return new ActivityProductStarBinding((FrameLayout) rootView, btnBack, btnShare, recyclerView,
          tvTag, tvTitle, videoView);
    }
    // getResourceName resolves the failing id through rootView's resources into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
