/*
 * Binds the item_pk_status layout: it inflates the layout or takes an already inflated root, finds
 * five child views by id and keeps them as final fields beside the RelativeLayout root. Both
 * inflate overloads end in bind, and the private constructor is reached only from bind, so every
 * instance has passed the same lookups.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemPkStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  private ItemPkStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvStage, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvStage = tvStage;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters here.
    // Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkStatusBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A lookup that finds nothing leaves id set to the id it searched for and breaks out of this
    // block, so only a failed lookup reaches the throw. For example, a root without tv_stage
    // passes tv_name and tv_name_label, then breaks with id = R.id.tv_stage.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // five children were found.
      return new ItemPkStatusBinding((RelativeLayout) rootView, tvName, tvNameLabel, tvStage,
          tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
