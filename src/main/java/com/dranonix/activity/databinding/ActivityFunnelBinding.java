/*
 * Binds the views of the activity_funnel layout to typed final fields, so callers can use them
 * without their own lookups. Callers either use an inflate overload, which inflates the layout and
 * hands the result to bind, or call bind directly on a view that is already inflated. bind looks
 * up each required ID in a fixed order and builds the binding only when all fourteen are found.
 * Otherwise it throws for the first ID that was not found. An instance holds only these view
 * references and never changes them.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityFunnelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so the root of
   * activity_funnel must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after
   * checking each one for null.
   */
  private ActivityFunnelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull LinearLayout ll3,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21,
      @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // addView below does any attaching. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_funnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityFunnelBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, and the error message below uses it.
    int id;
    // Each lookup breaks out of this labeled block on null, so the code after the block runs only
    // when a view is missing. findViewById checks the root itself and all of its descendants.
    missingId: {
      id = R.id.cl1;
      // If the view with this ID exists but is not a ConstraintLayout, the cast throws
      // ClassCastException rather than reporting the view as missing.
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = (ConstraintLayout) rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = (ConstraintLayout) rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = (TextView) rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      TextView tv31 = (TextView) rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = (TextView) rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return a view.
      return new ActivityFunnelBinding((LinearLayout) rootView, cl1, cl2, cl3, ll3, tv1, tv11, tv2,
          tv21, tv3, tv31, tvTip1, tvTip2, tvTip3, vTitle);
    }
    // Example: if cl1 and cl2 are found but cl3 is not, id is still R.id.cl3 and the message ends
    // with that ID's full resource name, in the form package:id/cl3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
