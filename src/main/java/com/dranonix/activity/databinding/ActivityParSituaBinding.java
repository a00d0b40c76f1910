/*
 * Wraps the activity_par_situa layout, a LinearLayout holding a CardView, two RecyclerViews and a
 * TextView, in one object with a typed field for each. The inflate overloads feed their inflated
 * root into bind. bind resolves the ids in sequence and builds the instance only when none is
 * missing. Unlike the neighbouring bindings, this layout needs no title view.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ActivityParSituaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvSearch;

  /**
   * recyclerView1 and recyclerView2 share a type, so their positions here and in bind must line up
   * with recycler_view1 and recycler_view2; a swap would compile unnoticed.
   */
  private ActivityParSituaBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParSituaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParSituaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the branch below attaches the root and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_par_situa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParSituaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      // The two RecyclerViews are told apart solely by their ids, so each lookup must use its own
      // constant.
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all four lookups returned non-null, which is what makes every field safe
      // to dereference without a check.
      return new ActivityParSituaBinding((LinearLayout) rootView, cvSearch, recyclerView1,
          recyclerView2, tvSearch);
    }
    // Reached by a break with id set to the failing lookup. For example, a missing tv_search would
    // be reported as id/tv_search only if the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
