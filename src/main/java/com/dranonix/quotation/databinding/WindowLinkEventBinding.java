/*
 * Binds the window_link_event layout, whose root is a RelativeLayout, to three typed child fields:
 * two TextViews and a WheelView. inflate builds the tree and passes it to bind. bind looks up each
 * child by id and either returns a fully populated binding or throws NullPointerException naming
 * the first id not found.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;
import com.dranonix.quotation.view.WheelView;

public final class WindowLinkEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView eventWheelView;

  /**
   * Reached only from bind, so every field holds a non-null view.
   */
  private WindowLinkEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView eventWheelView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.eventWheelView = eventWheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLinkEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLinkEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; parent, if given, only
    // shapes its LayoutParams until the addView call below.
    View root = inflater.inflate(R.layout.window_link_event, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLinkEventBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants, so the id may sit at any depth.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.event_wheel_view;
      WheelView eventWheelView = rootView.findViewById(id);
      if (eventWheelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, for
      // instance when bind is called on a view from a different layout.
      return new WindowLinkEventBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          eventWheelView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
