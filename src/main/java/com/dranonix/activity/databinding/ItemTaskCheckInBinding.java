/*
 * Holds typed references to the views of the item_task_check_in layout so callers avoid repeated
 * lookups. Either inflate overload inflates that layout and passes the result to bind. bind finds
 * seven child views by ID beneath a CardView root and stores them in final fields. A missing view
 * stops it with a NullPointerException that names the ID. The fields are set once, so the binding
 * stays tied to the one view tree it was built from.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.LabelTextView;

public final class ItemTaskCheckInBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns typed as CardView because bind casts the root
   * view to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnTo;

  /**
   * Typed as the app's LabelTextView rather than a plain TextView; bind assigns findViewById's
   * result to this type, so a view with this ID of another class fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final LabelTextView tvStatus;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final LabelTextView tvTip;

  private ItemTaskCheckInBinding(@NonNull CardView rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnTo, @NonNull LabelTextView tvStatus, @NonNull TextView tvTaskCount,
      @NonNull TextView tvTaskDes, @NonNull TextView tvTaskName, @NonNull LabelTextView tvTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnTo = btnTo;
    this.tvStatus = tvStatus;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskName = tvTaskName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; because attachToRoot is false the
    // returned view is the layout's own root, which bind needs, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_task_check_in, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCheckInBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_to;
      TextView btnTo = rootView.findViewById(id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LabelTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = rootView.findViewById(id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_des;
      TextView tvTaskDes = rootView.findViewById(id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      LabelTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type fails here with
      // ClassCastException after all seven lookups succeed.
      return new ItemTaskCheckInBinding((CardView) rootView, btnCommit, btnTo, tvStatus,
          tvTaskCount, tvTaskDes, tvTaskName, tvTip);
    }
    // id still holds the ID of the lookup that failed: if btn_to is absent, the first check
    // passes, id is set to R.id.btn_to, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
