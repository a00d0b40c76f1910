/*
 * Wraps window_bottom_list, a RelativeLayout root holding a CardView, a RecyclerView, a title, a
 * cancel text and a footer view. inflate produces the view tree and bind looks up the five ids in
 * order, returning a binding only when every lookup succeeds. A failed lookup stops the search and
 * raises an exception naming that id.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class WindowBottomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vKeyboardFooter;

  private WindowBottomListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its root rather than the parent,
    // letting bind receive that root; when attachToParent is true it is added to parent right
    // after.
    View root = inflater.inflate(R.layout.window_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBottomListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup result is assigned straight to RecyclerView, so a view with this id that is
      // some other type fails with ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five children are found.
      return new WindowBottomListBinding((RelativeLayout) rootView, cardView, recyclerView, title,
          tvCancel, vKeyboardFooter);
    }
    // The reported name is that of the first id in lookup order that was not found; later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
