/*
 * Binds R.layout.quotation_window_save_local_pop, a RelativeLayout root with eleven required
 * children: a RecyclerView, six TextViews and four plain Views. bind looks them up in the order
 * they are declared. Once all eleven are found, it passes them, with the cast root, to the private
 * constructor. The first missing ID stops the lookups and is reported in a NullPointerException.
 * The inflate overloads only create the tree and optionally attach it before delegating to bind.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class QuotationWindowSaveLocalPopBinding implements ViewBinding {
  /**
   * Readable only through getRoot, which returns it as a RelativeLayout, the type bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLocalA;

  @NonNull
  public final TextView tvLocalB;

  @NonNull
  public final TextView tvLocalC;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vKeyboardFooter;

  @NonNull
  public final View vLineA;

  @NonNull
  public final View vLineB;

  @NonNull
  public final View vLineC;

  /**
   * Private so that each instance comes from bind, after all eleven lookups have returned non-null
   * views.
   */
  private QuotationWindowSaveLocalPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClose, @NonNull TextView tvLocalA,
      @NonNull TextView tvLocalB, @NonNull TextView tvLocalC, @NonNull TextView tvReset,
      @NonNull TextView tvSure, @NonNull View vKeyboardFooter, @NonNull View vLineA,
      @NonNull View vLineB, @NonNull View vLineC) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvLocalA = tvLocalA;
    this.tvLocalB = tvLocalB;
    this.tvLocalC = tvLocalC;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.vKeyboardFooter = vKeyboardFooter;
    this.vLineA = vLineA;
    this.vLineB = vLineB;
    this.vLineC = vLineC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotationWindowSaveLocalPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationWindowSaveLocalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToRoot stays false, so the RelativeLayout is
    // returned and then attached by the following addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quotation_window_save_local_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationWindowSaveLocalPopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The RecyclerView is stored as found, with no adapter or layout manager set here; callers
      // must supply both before it can show items.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_local_a;
      TextView tvLocalA = rootView.findViewById(id);
      if (tvLocalA == null) {
        break missingId;
      }

      id = R.id.tv_local_b;
      TextView tvLocalB = rootView.findViewById(id);
      if (tvLocalB == null) {
        break missingId;
      }

      id = R.id.tv_local_c;
      TextView tvLocalC = rootView.findViewById(id);
      if (tvLocalC == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      // vKeyboardFooter and the three v_line views are bound as plain View, so a view of any class
      // with these IDs passes.
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      id = R.id.v_line_a;
      View vLineA = rootView.findViewById(id);
      if (vLineA == null) {
        break missingId;
      }

      id = R.id.v_line_b;
      View vLineB = rootView.findViewById(id);
      if (vLineB == null) {
        break missingId;
      }

      id = R.id.v_line_c;
      View vLineC = rootView.findViewById(id);
      if (vLineC == null) {
        break missingId;
      }

      // The root cast follows all eleven lookups, so a root that is not a RelativeLayout, with
      // every child present, fails here with ClassCastException.
      return new QuotationWindowSaveLocalPopBinding((RelativeLayout) rootView, recyclerView,
          tvClose, tvLocalA, tvLocalB, tvLocalC, tvReset, tvSure, vKeyboardFooter, vLineA, vLineB,
          vLineC);
    }
    // With tv_reset and v_line_c both absent, the lookups stop at tv_reset, so only that ID
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
