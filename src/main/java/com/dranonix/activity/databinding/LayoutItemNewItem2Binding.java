/*
 * Binds the root and six child views of the layout_item_new_item2 layout, one of them an EditText,
 * to typed fields. The inflate methods build the tree and pass it to bind. bind resolves ev_value,
 * ll_content, tv_key, tv_unit, v_line and v_red_star in that order and throws on the first one
 * that is absent. bind can also be given a view inflated elsewhere.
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

public final class LayoutItemNewItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an EditText in the layout; a plain TextView at ev_value would make the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText evValue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  /**
   * A plain View, so any view type with the id v_line passes.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vRedStar;

  private LayoutItemNewItem2Binding(@NonNull RelativeLayout rootView, @NonNull EditText evValue,
      @NonNull LinearLayout llContent, @NonNull TextView tvKey, @NonNull TextView tvUnit,
      @NonNull View vLine, @NonNull TextView vRedStar) {
    this.rootView = rootView;
    this.evValue = evValue;
    this.llContent = llContent;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
    this.vLine = vLine;
    this.vRedStar = vRedStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so parent only supplies layout params. The view is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_new_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if tv_unit is missing, id holds R.id.tv_unit when the block is left. v_line and
    // v_red_star are skipped, and the message ends with package:id/tv_unit.
    missingId: {
      id = R.id.ev_value;
      EditText evValue = (EditText) rootView.findViewById(id);
      if (evValue == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_red_star;
      TextView vRedStar = (TextView) rootView.findViewById(id);
      if (vRedStar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must itself be a
      // RelativeLayout for this cast to succeed.
      return new LayoutItemNewItem2Binding((RelativeLayout) rootView, evValue, llContent, tvKey,
          tvUnit, vLine, vRedStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
