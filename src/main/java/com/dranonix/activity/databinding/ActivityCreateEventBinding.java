/*
 * Gives typed access to the activity_create_event layout: a NestedScrollView, a RecyclerView, two
 * text views, a plain bottom view and a TitleView, all under a LinearLayout root. inflate builds
 * the tree, attaches it to a parent only if asked, and passes the root to bind. bind resolves the
 * six ids in order and creates the binding only when all of them exist; otherwise it throws and
 * names the first one that is missing.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityCreateEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView idNestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private; bind is the only caller and passes a view for every field.
   */
  private ActivityCreateEventBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView idNestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommit, @NonNull TextView tvSave, @NonNull View vBottom,
      @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.idNestedScroll = idNestedScroll;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
    this.vBottom = vBottom;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Safe with no parent only because attachToParent is false, so the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that the inflater returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    // A failed lookup breaks out with id still set. If both tv_save and v_title are missing, only
    // tv_save is reported.
    missingId: {
      id = R.id.id_nested_scroll;
      NestedScrollView idNestedScroll = rootView.findViewById(id);
      if (idNestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // tvCommit and tvSave share a type, so their order here must match the constructor's
      // parameters; the cast requires rootView to be a LinearLayout.
      return new ActivityCreateEventBinding((LinearLayout) rootView, idNestedScroll, recyclerView,
          tvCommit, tvSave, vBottom, vTitle);
    }
    // id holds the first unresolved id, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
