/*
 * Gives typed access to the views of the popu_answer_sheet layout. The inflate overloads inflate
 * R.layout.popu_answer_sheet and pass the root to bind. bind requires five children and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuAnswerSheetBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 背景卡片
   */
  @NonNull
  public final LinearLayout llCard;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 提交试卷
   */
  @NonNull
  public final TextView tvCommit;

  /**
   * 错误题目
   */
  @NonNull
  public final TextView tvError;

  /**
   * 正确题目
   */
  @NonNull
  public final TextView tvRight;

  /**
   * Private and reachable only through bind, which passes non-null views for every argument.
   */
  private PopuAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCard,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit, @NonNull TextView tvError,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvError = tvError;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, since attaching is done by hand below.
    // When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popu_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAnswerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ll_card, recycler_view, tv_commit, tv_error, then tv_right. If tv_error is
    // absent, for instance, the first three succeed and the message names tv_error's resource.
    missingId: {
      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new PopuAnswerSheetBinding((LinearLayout) rootView, llCard, recyclerView, tvCommit,
          tvError, tvRight);
    }
    // Runs only after a break, so id holds the failed lookup's id; getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
