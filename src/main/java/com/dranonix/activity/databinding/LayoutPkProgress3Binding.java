/*
 * Binds a layout holding five LinearLayout containers and thirteen text views paired by matching
 * digits with thirteen PKProgress2View instances, exposing all thirty-one children as final typed
 * fields. Callers go through inflate, which ends in bind, or call bind on a view they inflated
 * themselves. bind looks up every child by id in a fixed order, first the containers, then the
 * text views, then the progress views, and builds the instance only when all are present. A single
 * absent id aborts the whole binding, so no field is ever left null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.PKProgress2View;

public final class LayoutPkProgress3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five containers, looked up first in bind; a missing one is reported before any text or
   * progress view is checked.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Text views keyed by a row digit and a position digit: rows 1 and 2 have only positions 1 and
   * 3, rows 3 to 5 have positions 1, 2 and 3, giving thirteen in all. The progress views below
   * follow the same pattern, so each text view has a progress view with matching digits.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv43;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv53;

  /**
   * Typed as PKProgress2View, so bind casts each lookup to that class; a view carrying the id but
   * of another class fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final PKProgress2View view11;

  @NonNull
  public final PKProgress2View view13;

  @NonNull
  public final PKProgress2View view21;

  @NonNull
  public final PKProgress2View view23;

  @NonNull
  public final PKProgress2View view31;

  @NonNull
  public final PKProgress2View view32;

  @NonNull
  public final PKProgress2View view33;

  @NonNull
  public final PKProgress2View view41;

  @NonNull
  public final PKProgress2View view42;

  @NonNull
  public final PKProgress2View view43;

  @NonNull
  public final PKProgress2View view51;

  @NonNull
  public final PKProgress2View view52;

  @NonNull
  public final PKProgress2View view53;

  /**
   * Arguments are matched by position only; since many share one type, a reordering here or in the
   * call inside bind would swap views without a compile error.
   */
  private LayoutPkProgress3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull TextView tv11, @NonNull TextView tv13,
      @NonNull TextView tv21, @NonNull TextView tv23, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tv33, @NonNull TextView tv41,
      @NonNull TextView tv42, @NonNull TextView tv43, @NonNull TextView tv51,
      @NonNull TextView tv52, @NonNull TextView tv53, @NonNull PKProgress2View view11,
      @NonNull PKProgress2View view13, @NonNull PKProgress2View view21,
      @NonNull PKProgress2View view23, @NonNull PKProgress2View view31,
      @NonNull PKProgress2View view32, @NonNull PKProgress2View view33,
      @NonNull PKProgress2View view41, @NonNull PKProgress2View view42,
      @NonNull PKProgress2View view43, @NonNull PKProgress2View view51,
      @NonNull PKProgress2View view52, @NonNull PKProgress2View view53) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.tv11 = tv11;
    this.tv13 = tv13;
    this.tv21 = tv21;
    this.tv23 = tv23;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv33 = tv33;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv43 = tv43;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv53 = tv53;
    this.view11 = view11;
    this.view13 = view13;
    this.view21 = view21;
    this.view23 = view23;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
    this.view51 = view51;
    this.view52 = view52;
    this.view53 = view53;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers can use its layout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutPkProgress3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params, so layout_ attributes on
    // the layout's top view take no effect until it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkProgress3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout's own root, which bind needs; passing true
    // would return the parent instead. The parent still supplies layout params, and must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.layout_pk_progress3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkProgress3Binding bind(@NonNull View rootView) {
    // The labeled block is a single exit for every failed lookup: each break leaves id holding the
    // id just tried, which the code after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = (LinearLayout) rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      // Resource ids keep an underscore between the two digits (tv1_1) that the field names drop
      // (tv11).
      id = R.id.tv1_1;
      TextView tv11 = (TextView) rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv1_3;
      TextView tv13 = (TextView) rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv2_1;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv2_3;
      TextView tv23 = (TextView) rootView.findViewById(id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv3_1;
      TextView tv31 = (TextView) rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv3_2;
      TextView tv32 = (TextView) rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv3_3;
      TextView tv33 = (TextView) rootView.findViewById(id);
      if (tv33 == null) {
        break missingId;
      }

      id = R.id.tv4_1;
      TextView tv41 = (TextView) rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv4_2;
      TextView tv42 = (TextView) rootView.findViewById(id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv4_3;
      TextView tv43 = (TextView) rootView.findViewById(id);
      if (tv43 == null) {
        break missingId;
      }

      id = R.id.tv5_1;
      TextView tv51 = (TextView) rootView.findViewById(id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv5_2;
      TextView tv52 = (TextView) rootView.findViewById(id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv5_3;
      TextView tv53 = (TextView) rootView.findViewById(id);
      if (tv53 == null) {
        break missingId;
      }

      // Progress views are checked last, so if both a text view and a progress view are absent,
      // the text view's id is the one reported.
      id = R.id.view1_1;
      PKProgress2View view11 = (PKProgress2View) rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view1_3;
      PKProgress2View view13 = (PKProgress2View) rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2_1;
      PKProgress2View view21 = (PKProgress2View) rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view2_3;
      PKProgress2View view23 = (PKProgress2View) rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view3_1;
      PKProgress2View view31 = (PKProgress2View) rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view3_2;
      PKProgress2View view32 = (PKProgress2View) rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view3_3;
      PKProgress2View view33 = (PKProgress2View) rootView.findViewById(id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view4_1;
      PKProgress2View view41 = (PKProgress2View) rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view4_2;
      PKProgress2View view42 = (PKProgress2View) rootView.findViewById(id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view4_3;
      PKProgress2View view43 = (PKProgress2View) rootView.findViewById(id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view5_1;
      PKProgress2View view51 = (PKProgress2View) rootView.findViewById(id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view5_2;
      PKProgress2View view52 = (PKProgress2View) rootView.findViewById(id);
      if (view52 == null) {
        break missingId;
      }

      id = R.id.view5_3;
      PKProgress2View view53 = (PKProgress2View) rootView.findViewById(id);
      if (view53 == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new LayoutPkProgress3Binding((LinearLayout) rootView, ll1, ll2, ll3, ll4, ll5, tv11,
          tv13, tv21, tv23, tv31, tv32, tv33, tv41, tv42, tv43, tv51, tv52, tv53, view11, view13,
          view21, view23, view31, view32, view33, view41, view42, view43, view51, view52, view53);
    }
    // Example: if every lookup before tv3_2 succeeds and tv3_2 is absent, id equals R.id.tv3_2,
    // getResourceName yields a name ending in id/tv3_2, and the message reads "Missing required
    // view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
