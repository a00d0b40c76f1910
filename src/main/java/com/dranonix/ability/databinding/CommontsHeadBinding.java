/*
 * Wraps the commonts_head layout, a LinearLayout with a container, a RecyclerView for stars and
 * text views for a count and a score, in a holder of typed references. inflate creates the tree
 * and passes the root to bind, which looks each view up by id in a fixed order. Any missing view
 * makes bind throw with that view's resource name.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class CommontsHeadBinding implements ViewBinding {
  /**
   * Kept private and only reachable through getRoot(); there is no public root field here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmend;

  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final TextView tvCommontNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Called only from bind once all four lookups succeed, so each field is non-null.
   */
  private CommontsHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmend,
      @NonNull RecyclerView starRecyclerView, @NonNull TextView tvCommontNum,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llAmend = llAmend;
    this.starRecyclerView = starRecyclerView;
    this.tvCommontNum = tvCommontNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommontsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false gives the root layout params from the container;
   * the view is then added only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CommontsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commonts_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommontsHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the view that was not found.
    missingId: {
      id = R.id.ll_amend;
      LinearLayout llAmend = rootView.findViewById(id);
      if (llAmend == null) {
        break missingId;
      }

      id = R.id.star_recycler_view;
      RecyclerView starRecyclerView = rootView.findViewById(id);
      if (starRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commont_num;
      TextView tvCommontNum = rootView.findViewById(id);
      if (tvCommontNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CommontsHeadBinding((LinearLayout) rootView, llAmend, starRecyclerView,
          tvCommontNum, tvScore);
    }
    // For example, if tv_score is absent, the first three lookups pass, id stays R.id.tv_score,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
