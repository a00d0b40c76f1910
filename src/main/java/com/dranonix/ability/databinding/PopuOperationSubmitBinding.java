/*
 * Gives typed access to the popu_operation_submit layout: a NestedScrollView root holding an
 * EditText, a RecyclerView and two text views. bind finds each child by ID and throws, naming the
 * first one missing. Both inflate overloads end in bind, so any instance has all four fields set.
 * Nothing else is stored; adapters, listeners and text are left to the caller.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class PopuOperationSubmitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edDes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  private PopuOperationSubmitBinding(@NonNull NestedScrollView rootView, @NonNull EditText edDes,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuOperationSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuOperationSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root. The addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popu_operation_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuOperationSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID just searched. For example, if ed_des is found but the
    // RecyclerView is missing, id holds the recycler_view ID.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = rootView.findViewById(id);
      if (edDes == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast fails with ClassCastException.
      return new PopuOperationSubmitBinding((NestedScrollView) rootView, edDes, recyclerView,
          tvCommit, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
