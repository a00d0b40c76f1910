/*
 * Binds the 21 views of the activity_input_write_off layout to typed final fields for the screen
 * that uses this layout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every required ID in a fixed order: the EditText, the LinearLayout, six
 * RelativeLayouts, six TextViews, six plain Views and the title view. A binding is returned only
 * if every lookup succeeds. Otherwise a NullPointerException names the first ID that was not
 * found. After construction the object only exposes these references.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityInputWriteOffBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the root of activity_input_write_off
   * must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editHide;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so instances come only from bind, after each of the 21 views has been checked for
   * null.
   */
  private ActivityInputWriteOffBinding(@NonNull RelativeLayout rootView, @NonNull EditText editHide,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.editHide = editHide;
    this.llInput = llInput;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The inflated root therefore has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params. Passing
    // attachToParent as true together with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_input_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for externally inflated views, so both paths apply the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityInputWriteOffBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor call at its end.
    // findViewById searches the root and all of its descendants.
    missingId: {
      id = R.id.edit_hide;
      // The cast requires the view with this ID to be an EditText or a subclass. A view of another
      // class gives ClassCastException, not the missing-ID error.
      EditText editHide = (EditText) rootView.findViewById(id);
      if (editHide == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl1;
      // The six rl lookups run in numeric order, so if several are absent the lowest-numbered one
      // is reported.
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = (TextView) rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.v_1;
      // These six views are taken as plain View with no cast. Any view class under these IDs
      // passes, and only their presence is checked.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      // The title lookup runs last, so it is reported only when all 20 earlier views were found.
      id = R.id.v_title;
      TitleView vTitle = (TitleView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view.
      return new ActivityInputWriteOffBinding((RelativeLayout) rootView, editHide, llInput, rl1,
          rl2, rl3, rl4, rl5, rl6, tv1, tv2, tv3, tv4, tv5, tv6, v1, v2, v3, v4, v5, v6, vTitle);
    }
    // Example: if rl1 to rl3 are found but rl4 is not, id is R.id.rl4 and the message ends with
    // that resource name, in the form package:id/rl4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
