/*
 * Binds the views of the activity_event_cv_goals layout: one input field and two text views under
 * a LinearLayout root. inflate builds the tree and passes the root to bind. bind finds the three
 * views by id, in order, and keeps them in public final fields, and getRoot returns the root.
 * Binding either finds all three views or throws with the missing view's name.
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

public final class ActivityEventCvGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.ev_value, the only EditText in this layout.
   */
  @NonNull
  public final EditText evValue;

  /**
   * tvCommit and tvValue are bound to R.id.tv_commit and R.id.tv_value.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvValue;

  private ActivityEventCvGoalsBinding(@NonNull LinearLayout rootView, @NonNull EditText evValue,
      @NonNull TextView tvCommit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.evValue = evValue;
    this.tvCommit = tvCommit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCvGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is returned detached, and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCvGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_event_cv_goals, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCvGoalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in the order ev_value, tv_commit, tv_value, and the first null one
    // stops the rest.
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityEventCvGoalsBinding((LinearLayout) rootView, evValue, tvCommit, tvValue);
    }
    // id names the view not found. For example, a layout lacking tv_commit gives a message with
    // the resource name of R.id.tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
