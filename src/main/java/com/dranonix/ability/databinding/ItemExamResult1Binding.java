/*
 * Wraps the item_exam_result1 layout, whose root is a RelativeLayout, and holds direct references
 * to its three text views. Both inflate overloads lead into bind, which looks up each required
 * child by id in a fixed order and builds the instance through the private constructor. A missing
 * child stops binding with an exception that names its id. All fields are final and set once.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemExamResult1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ItemExamResult1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked. Passing true requires a non-null parent because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemExamResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_result1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResult1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemExamResult1Binding((RelativeLayout) rootView, tvName, tvUnit, tvValue);
    }
    // Reached only through a break, when id still holds the first lookup that returned null: for
    // example R.id.tv_unit if tv_name was found but tv_unit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
