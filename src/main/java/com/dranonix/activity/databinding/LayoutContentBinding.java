/*
 * Binds the layout_content layout: a RelativeLayout row with a key label, an editable value, a
 * unit label, an icon inside a right-hand FrameLayout, and two plain views. bind resolves all
 * seven by ID in declaration order and stores them in final fields. The first absent one stops it
 * with a NullPointerException naming that ID. The inflate overloads only create the tree,
 * optionally add it to a parent, and delegate to bind.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from findViewById as EditText, so the view with ed_value must be an EditText or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText edValue;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed only as View, so any view class with this ID is accepted; callers get no widget-specific
   * methods through it.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  private LayoutContentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edValue,
      @NonNull FrameLayout flRight, @NonNull ImageView iv1, @NonNull TextView tvKey,
      @NonNull TextView tvUnit, @NonNull View vClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.flRight = flRight;
    this.iv1 = iv1;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; bind relies on
    // that to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_value;
      EditText edValue = rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_click;
      // Plain View lookups accept any view type, so only absence can fail at this step.
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types fail with ClassCastException
      // after all lookups pass.
      return new LayoutContentBinding((RelativeLayout) rootView, edValue, flRight, iv1, tvKey,
          tvUnit, vClick, vLine);
    }
    // If, for example, tv_unit is absent, id holds R.id.tv_unit and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
