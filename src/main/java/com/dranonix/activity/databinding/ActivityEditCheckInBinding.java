/*
 * Binds the views of the activity_edit_check_in layout: an input field, two linear containers, a
 * list and four text views. inflate builds the tree from that layout and bind walks it by id,
 * keeping each found view in a public final field. The root is kept privately and returned by
 * getRoot. bind either finds all eight views or throws, so callers can use every field without
 * null checks. Unlike some other screens, this layout is bound without a title view.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityEditCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.ed_des. It is the only editable field in this binding.
   */
  @NonNull
  public final EditText edDes;

  /**
   * llFujian and llText are LinearLayout children found under R.id.ll_fujian and R.id.ll_text.
   * They are distinct from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llFujian;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four text views map to R.id.tv_commit, tv_content, tv_num and tv_task, in that field
   * order.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTask;

  private ActivityEditCheckInBinding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull LinearLayout llFujian, @NonNull LinearLayout llText,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit, @NonNull TextView tvContent,
      @NonNull TextView tvNum, @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.llFujian = llFujian;
    this.llText = llText;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the tree is built detached, with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the returned view. Attaching is
    // handled separately so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_edit_check_in, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eight lookups run in the order the fields are declared. The first null one exits the
    // block and skips the rest.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = rootView.findViewById(id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ll_fujian;
      LinearLayout llFujian = rootView.findViewById(id);
      if (llFujian == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityEditCheckInBinding((LinearLayout) rootView, edDes, llFujian, llText,
          recyclerView, tvCommit, tvContent, tvNum, tvTask);
    }
    // id holds the failed lookup. For example, if ed_des and ll_fujian are found but ll_text is
    // not, id equals R.id.ll_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
