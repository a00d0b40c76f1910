/*
 * Inflates or wraps the item_score_record layout and exposes its root LinearLayout and three
 * TextViews as fields. Both inflate overloads end in bind, which looks up each child by ID once,
 * so callers can read the fields instead of searching the tree again.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemScoreRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ItemScoreRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params that fit
    // parent without adding the view. Attaching happens just below, and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRecordBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor. id keeps the ID last tried, so
    // the error names the first missing view: if tv_date exists but tv_name does not, the message
    // names tv_name.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemScoreRecordBinding((LinearLayout) rootView, tvDate, tvName, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
