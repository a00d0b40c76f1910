package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

/**
 * A view binding class for the layout "window_design_user_list".
 */
public final class WindowDesignUserListBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vKeyboardFooter;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WindowDesignUserListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EditText edtSearch, @NonNull RecyclerView recyclerView, @NonNull Button sureBtn,
      @NonNull TextView tvClose, @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.sureBtn = sureBtn;
    this.tvClose = tvClose;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout for the binding, adds the inflated view to the {@code parent} if {@code attachToRoot} is true.
   *
   * @param inflater The {@link LayoutInflater} to inflate the layout.
   * @param parent The parent view to attach the inflated view. This parameter is needed only if {@code attachToRoot} is true.
   * @param attachToRoot true if the inflated view should be attached to the {@code parent}.
   * @return A new instance of the binding.
   */
  @NonNull
  public static WindowDesignUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed with attachToRoot false, so the root gets layout params from the parent
    // but is not added yet. Adding is done by hand below.
    View root = inflater.inflate(R.layout.window_design_user_list, parent, false);
    // parent must be non-null whenever attachToRoot is true, or addView throws
    // NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate the layout using {@code inflater} and bind its views. Note that this will not
   * attach the layout to a {@link ViewGroup}.
   *
   * @see #inflate
   */
  @NonNull
  public static WindowDesignUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the inflated {@link View} to an instance of this binding.
   * This operation requires a valid view, otherwise a {@link NullPointerException} will be thrown.
   * @param rootView The root inflated view to use for the binding.
   * @return A new instance of the binding.
   * @throws NullPointerException When a required view is missing.
   */
  @NonNull
  public static WindowDesignUserListBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out on the first null. If several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new WindowDesignUserListBinding((RelativeLayout) rootView, cardView, edtSearch,
          recyclerView, sureBtn, tvClose, vKeyboardFooter);
    }
    // Turns the numeric ID into its resource name, so the message names the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
