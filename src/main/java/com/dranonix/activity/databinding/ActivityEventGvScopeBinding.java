/*
 * Binds the views of the activity_event_gv_scope layout: a CardView, two lists, three text views
 * and a title view. inflate creates the tree and hands the root to bind. bind resolves seven views
 * by id in a fixed order and keeps them in public final fields, with the root available through
 * getRoot. Because the constructor is private and called only after every lookup succeeds, an
 * instance always holds all seven views.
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
import com.dranonix.activity.widget.TitleView;

public final class ActivityEventGvScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.cv_search, a CardView from AndroidX.
   */
  @NonNull
  public final CardView cvSearch;

  /**
   * recyclerView1 and recyclerView2 map to R.id.recycler_view1 and R.id.recycler_view2. They are
   * two separate lists in the same tree.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * The three text views bind to R.id.tv_commit, tv_reset and tv_search.
   */
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TitleView vTitle;

  private ActivityEventGvScopeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearch, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvCommit, @NonNull TextView tvReset,
      @NonNull TextView tvSearch, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventGvScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must attach the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventGvScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so bind searches from
    // the right view.
    View root = inflater.inflate(R.layout.activity_event_gv_scope, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventGvScopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go cv_search, the two lists, the three text views, then v_title, and the first null
    // one stops the search.
    missingId: {
      id = R.id.cv_search;
      CardView cvSearch = rootView.findViewById(id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityEventGvScopeBinding((LinearLayout) rootView, cvSearch, recyclerView1,
          recyclerView2, tvCommit, tvReset, tvSearch, vTitle);
    }
    // id holds the first failed lookup. For example, if cv_search and recycler_view1 are found but
    // recycler_view2 is not, the message names recycler_view2 and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
