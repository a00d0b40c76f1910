/*
 * Binds layout_edit_view, a RelativeLayout holding a key label, an EditText for the value and a
 * plain view. bind looks up the three children by ID and fails fast with a NullPointerException
 * naming the first absent one. inflate creates the tree and hands it to bind.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class LayoutEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vLine;

  private LayoutEditViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edValue,
      @NonNull TextView tvKey, @NonNull View vLine) {
    this.rootView = rootView;
    this.edValue = edValue;
    this.tvKey = tvKey;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_edit_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ed_value;
      EditText edValue = rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a RelativeLayout or it
      // throws ClassCastException.
      return new LayoutEditViewBinding((RelativeLayout) rootView, edValue, tvKey, vLine);
    }
    // With v_line absent, the first two checks pass and the message carries v_line's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
