/*
 * Binds the views of the activity_event_scope layout: a CardView, two lists, five text views and a
 * title view. inflate builds the tree from that layout and passes its root to bind. bind looks up
 * each of the nine views by id, in the order the fields are declared, and stores them in public
 * final fields. getRoot returns the LinearLayout root that contains them all. If any id is absent,
 * bind throws with that view's resource name and no instance is made.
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

public final class ActivityEventScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.cv_search, an AndroidX CardView.
   */
  @NonNull
  public final CardView cvSearch;

  /**
   * recyclerView1 and recyclerView2 are distinct lists under R.id.recycler_view1 and
   * R.id.recycler_view2.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Bound to R.id.tv_all. This layout adds tv_all and tv_tip to its set of text views.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  /**
   * Bound to R.id.tv_tip, the last text view that bind checks before the title.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TitleView vTitle;

  private ActivityEventScopeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearch, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvAll, @NonNull TextView tvCommit,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvTip,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvAll = tvAll;
    this.tvCommit = tvCommit;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached tree whose root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. attachToRoot stays false so the
    // returned view is the layout's root.
    View root = inflater.inflate(R.layout.activity_event_scope, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventScopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in a fixed order. A null result jumps past the rest, leaving id at the
    // failed view.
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

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new ActivityEventScopeBinding((LinearLayout) rootView, cvSearch, recyclerView1,
          recyclerView2, tvAll, tvCommit, tvReset, tvSearch, tvTip, vTitle);
    }
    // For example, if the first six views are found but tv_search is not, id is R.id.tv_search, so
    // tv_tip and v_title are never looked up and the message names tv_search in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
