/*
 * Wraps the activity_member_info layout in an object whose final fields point at ten of its child
 * views, including a CircleImageView. Inflating goes through bind, which looks up each view by id
 * and only builds the object once all of them are present. A missing view ends binding with a
 * NullPointerException naming its id, rather than leaving a null field.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.widget.CircleImageView;
import com.dranonix.mine.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as a TextView although its name starts with btn; the type follows the view class
   * under btn_leave, not the name.
   */
  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private ActivityMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnLeave, @NonNull CircleImageView ivHeadImg, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLeave, @NonNull TextView tvJob, @NonNull TextView tvLevelName,
      @NonNull TextView tvName, @NonNull TextView tvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLeave = btnLeave;
    this.ivHeadImg = ivHeadImg;
    this.llHead = llHead;
    this.llLeave = llLeave;
    this.tvJob = tvJob;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; addView then attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the failure path can name it.
    int id;
    // The first absent view breaks out of this block, so with both ll_head and tv_name missing
    // only ll_head is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      // findViewById takes its type from this variable, so a view of another class under btn_leave
      // would throw ClassCastException instead of breaking out.
      TextView btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_leave;
      LinearLayout llLeave = rootView.findViewById(id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point all ten views exist; the root must still be a LinearLayout for the cast to
      // succeed.
      return new ActivityMemberInfoBinding((LinearLayout) rootView, btnBack, btnLeave, ivHeadImg,
          llHead, llLeave, tvJob, tvLevelName, tvName, tvTel, tvTitle);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
