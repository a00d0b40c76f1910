/*
 * Binds the views of the activity_event_decl_goals layout: one input field and three text views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * view by id and fills the public final fields. A missing id makes bind throw instead of returning
 * an instance, so every field is set on any binding that callers get.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityEventDeclGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.ev_value, the editable field of this layout.
   */
  @NonNull
  public final EditText evValue;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvValue;

  /**
   * Bound to R.id.tv_value2, a second value text view separate from tvValue under R.id.tv_value.
   */
  @NonNull
  public final TextView tvValue2;

  private ActivityEventDeclGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evValue, @NonNull TextView tvCommit, @NonNull TextView tvValue,
      @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.evValue = evValue;
    this.tvCommit = tvCommit;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDeclGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached tree with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDeclGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, because attaching happens
    // afterwards by hand.
    View root = inflater.inflate(R.layout.activity_event_decl_goals, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDeclGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The four lookups run in field order, and the first missing view ends the block with id
    // pointing at it.
    missingId: {
      id = R.id.ev_value;
      EditText evValue = rootView.findViewById(id);
      if (evValue == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new ActivityEventDeclGoalsBinding((LinearLayout) rootView, evValue, tvCommit, tvValue,
          tvValue2);
    }
    // For example, if ev_value, tv_commit and tv_value are found but tv_value2 is not, id is
    // R.id.tv_value2 and the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
