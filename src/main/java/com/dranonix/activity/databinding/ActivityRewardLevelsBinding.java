/*
 * Inflates or wraps the activity_reward_levels layout, exposing its LinearLayout root, three
 * EditText fields and a TextView. Both inflate overloads end in bind, which checks the four views
 * in order and constructs the binding only once all are found.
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

public final class ActivityRewardLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edValue1 to edValue3 are declared as EditText, so each ed_valueN id must sit on an EditText. A
   * view of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText edValue1;

  @NonNull
  public final EditText edValue2;

  @NonNull
  public final EditText edValue3;

  @NonNull
  public final TextView tvCommit;

  private ActivityRewardLevelsBinding(@NonNull LinearLayout rootView, @NonNull EditText edValue1,
      @NonNull EditText edValue2, @NonNull EditText edValue3, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edValue1 = edValue1;
    this.edValue2 = edValue2;
    this.edValue3 = edValue3;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. A true attachToParent adds the root by hand
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run ed_value1, ed_value2, ed_value3, then tv_commit. If ed_value3 and tv_commit were
    // both absent, the message would name ed_value3.
    missingId: {
      id = R.id.ed_value1;
      EditText edValue1 = rootView.findViewById(id);
      if (edValue1 == null) {
        break missingId;
      }

      id = R.id.ed_value2;
      EditText edValue2 = rootView.findViewById(id);
      if (edValue2 == null) {
        break missingId;
      }

      id = R.id.ed_value3;
      EditText edValue3 = rootView.findViewById(id);
      if (edValue3 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new ActivityRewardLevelsBinding((LinearLayout) rootView, edValue1, edValue2, edValue3,
          tvCommit);
    }
    // Resolves the failing id to its full resource name before throwing, so no binding with a null
    // field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
