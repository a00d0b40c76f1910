/*
 * Wraps the activity_to_exam layout in a holder whose public fields give typed access to the back
 * icon, title bar, commit and title text, and an HTML text view. inflate creates the tree and
 * hands its root to bind, which looks each view up by id and throws with the missing id's name if
 * any is absent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ActivityToExamBinding implements ViewBinding {
  /**
   * Returned by getRoot(); holds the same object as the public rootView field because bind passes
   * the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityToExamBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rootView, @NonNull TextView tvCommit,
      @NonNull TextView tvHtml, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityToExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityToExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToExamBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at the missing view's id, skipping the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = rootView.findViewById(id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityToExamBinding((LinearLayout) rootView, ivBack, rlTitle, rootView_,
          tvCommit, tvHtml, tvTitle);
    }
    // For example, if tv_html is missing, id stays R.id.tv_html and the message carries a name
    // like package:id/tv_html.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
