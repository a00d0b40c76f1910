/*
 * Binds the views of one item_witness layout to typed, non-null fields so callers can reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind looks up every child by id in a fixed
 * order, then either builds the holder or throws naming the first id it could not find. The layout
 * root must be a LinearLayout, because bind casts it. A holder keeps only the references captured
 * when it was built.
 */
package com.dranonix.witness.databinding;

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

import com.dranonix.witness.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemWitnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivFac;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final RecyclerView rlImage;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * A TagFlowLayout from the flow layout library; bind finds it by id in the same way as the
   * framework widgets.
   */
  @NonNull
  public final TagFlowLayout tfTopic;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvThumb;

  /**
   * Private, so holders come only from bind, which has already confirmed that every argument was
   * found; the references are stored as given, with no further checks.
   */
  private ItemWitnessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComments,
      @NonNull ImageView ivFac, @NonNull ImageView ivHeadImg, @NonNull ImageView ivMenu,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumb, @NonNull ImageView ivVideo,
      @NonNull View line, @NonNull LinearLayout llComments, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llThumb, @NonNull RecyclerView rlImage,
      @NonNull RecyclerView rvComment, @NonNull TagFlowLayout tfTopic, @NonNull TextView tvComments,
      @NonNull TextView tvContent, @NonNull TextView tvDatetime, @NonNull TextView tvFav,
      @NonNull TextView tvName, @NonNull TextView tvPlace, @NonNull TextView tvShare,
      @NonNull TextView tvShowAll, @NonNull TextView tvThumb) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivFac = ivFac;
    this.ivHeadImg = ivHeadImg;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.line = line;
    this.llComments = llComments;
    this.llFav = llFav;
    this.llShare = llShare;
    this.llThumb = llThumb;
    this.rlImage = rlImage;
    this.rvComment = rvComment;
    this.tfTopic = tfTopic;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvFav = tvFav;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvShare = tvShare;
    this.tvShowAll = tvShowAll;
    this.tvThumb = tvThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent; a non-null
    // parent is still used to build layout params from the root's layout attributes.
    View root = inflater.inflate(R.layout.item_witness, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so it stays in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWitnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that lookup's id;
    // reaching the return means all 24 children were found.
    missingId: {
      id = R.id.iv_comments;
      // findViewById searches the root and its whole subtree; if a view with this id exists but is
      // not an ImageView, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
      ImageView ivComments = rootView.findViewById(id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_fac;
      ImageView ivFac = rootView.findViewById(id);
      if (ivFac == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so a widget of any type with this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      LinearLayout llThumb = rootView.findViewById(id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RecyclerView rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tf_topic;
      // If a view with this id exists but is not a TagFlowLayout, the assignment fails with
      // ClassCastException.
      TagFlowLayout tfTopic = rootView.findViewById(id);
      if (tfTopic == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_thumb;
      TextView tvThumb = rootView.findViewById(id);
      if (tvThumb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemWitnessBinding((LinearLayout) rootView, ivComments, ivFac, ivHeadImg, ivMenu,
          ivShare, ivThumb, ivVideo, line, llComments, llFav, llShare, llThumb, rlImage, rvComment,
          tfTopic, tvComments, tvContent, tvDatetime, tvFav, tvName, tvPlace, tvShare, tvShowAll,
          tvThumb);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
