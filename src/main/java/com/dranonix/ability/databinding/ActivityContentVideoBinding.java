/*
 * Binds the activity_content_video layout and keeps typed references to its back and share images,
 * a JzvdStd view from the cn.jzvd library and six text views. Both inflate methods route the new
 * tree through bind. bind checks each child in a fixed order and either returns a binding with
 * every field set or throws, naming the first view it could not find. Nothing in the binding
 * changes after construction.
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

import cn.jzvd.JzvdStd;

import com.dranonix.ability.R;

public final class ActivityContentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as JzvdStd, so the element under jzVideo must be that class or a subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  private ActivityContentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull JzvdStd jzVideo, @NonNull TextView tvCopy,
      @NonNull TextView tvDes, @NonNull TextView tvDes2, @NonNull TextView tvSave,
      @NonNull TextView tvShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvSave = tvSave;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and its own layout width
    // and height attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by name.
    int id;
    missingId: {
      // The IDs are tried in alphabetical order, jzVideo included. If tv_des2 and tv_title are
      // both absent, the message names only tv_des2.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. It runs only after all nine
      // children were found.
      return new ActivityContentVideoBinding((LinearLayout) rootView, ivBack, ivShare, jzVideo,
          tvCopy, tvDes, tvDes2, tvSave, tvShow, tvTitle);
    }
    // The message carries the full resource name of the failed ID, for example one ending in
    // id/tv_save, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
