/*
 * Gives typed access to the views of the activity_exam_result layout through final fields that are
 * set once in the constructor. Callers either have inflate build the tree from the layout resource
 * or pass an existing tree to bind. Both routes end in bind, which looks up each child by ID in a
 * fixed order. The binding is built only after every lookup has returned a view. At the first ID
 * with no matching view, bind stops and throws a NullPointerException that names that ID's
 * resource.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;
import com.dranonix.ability.widget.TopTitleView;

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout for this field and for rootView, so
   * both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Comes from casting the bound view itself, not from an ID lookup, so it can never be the ID
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAnswerDetail;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvReExam;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TopTitleView tvTopTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, and bind calls this only after checking every
   * lookup for null.
   */
  private ActivityExamResultBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent1, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAnswerDetail, @NonNull TextView tvFull, @NonNull TextView tvReExam,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TopTitleView tvTopTitle,
      @NonNull View vLine, @NonNull View vTop) {
    this.root = root;
    this.llBottom = llBottom;
    this.llContent1 = llContent1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswerDetail = tvAnswerDetail;
    this.tvFull = tvFull;
    this.tvReExam = tvReExam;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTopTitle = tvTopTitle;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Lets code that only knows the ViewBinding interface get the top view, for example to pass it
    // to setContentView.
    return root;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is attached nowhere, so
    // the caller must place getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only to build layout params for the root.
    // When attachment is requested, addView does it afterwards, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. When a check fails and control leaves the labeled block, id
    // still holds the missing view's ID for the error message.
    int id;
    // A labeled block that serves as the single exit for all failures. Any break skips the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the bound view is not a RelativeLayout, this throws
      // ClassCastException, but only once ll_bottom, ll_content1, recycler_view1 and
      // recycler_view2 have all been found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail;
      TextView tvAnswerDetail = rootView.findViewById(id);
      if (tvAnswerDetail == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_re_exam;
      TextView tvReExam = rootView.findViewById(id);
      if (tvReExam == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every field of the new binding is non-null.
      return new ActivityExamResultBinding((RelativeLayout) rootView, llBottom, llContent1,
          recyclerView1, recyclerView2, rootView2, scrollView, tv1, tv2, tvAnswerDetail, tvFull,
          tvReExam, tvScore, tvStatus, tvTopTitle, vLine, vTop);
    }
    // Example: if tv_score is the first ID with no view, id equals R.id.tv_score here.
    // getResourceName then yields the package:id/tv_score form, and that text ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
