/*
 * Binds the window_plan_book_speench_type layout, rooted in a LinearLayout, to typed fields
 * including a WheelView named left and a CardView named cvOk. Callers inflate through either
 * overload, which passes the new tree to bind. bind resolves five children by id, uses the root
 * itself as layoutRoot, and throws NullPointerException naming the first id it cannot find. Its
 * fields and lookup order match WindowReplaceSpaceBinding except that no right wheel is bound.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

public final class WindowPlanBookSpeenchTypeBinding implements ViewBinding {
  /**
   * Same instance as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cvOk;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final WheelView left;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Private so every instance passes through the null checks in bind.
   */
  private WindowPlanBookSpeenchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cvOk, @NonNull LinearLayout layoutRoot,
      @NonNull WheelView left, @NonNull TextView tvTitle, @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvOk = cvOk;
    this.layoutRoot = layoutRoot;
    this.left = left;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPlanBookSpeenchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPlanBookSpeenchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning the parent, which keeps the return
    // value the layout root.
    View root = inflater.inflate(R.layout.window_plan_book_speench_type, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPlanBookSpeenchTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cv_ok;
      CardView cvOk = rootView.findViewById(id);
      if (cvOk == null) {
        break missingId;
      }

      // Takes the root itself without a lookup, so id is not updated. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining checks run.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.left;
      WheelView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // R.id.tvTitle is the exact resource name, camelCase unlike its neighbours; renaming it in
      // the layout breaks this reference at compile time.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_view;
      View vTopView = rootView.findViewById(id);
      if (vTopView == null) {
        break missingId;
      }

      return new WindowPlanBookSpeenchTypeBinding((LinearLayout) rootView, btnClose, cvOk,
          layoutRoot, left, tvTitle, vTopView);
    }
    // Reports only the first missing id; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
