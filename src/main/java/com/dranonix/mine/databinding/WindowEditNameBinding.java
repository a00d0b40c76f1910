package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

/**
 * A view binding class for the layout "window_edit_name".
 */
public final class WindowEditNameBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vKeyboardFooter;

  /**
   * Private so that only bind, after all five lookups succeed, can build an instance.
   */
  private WindowEditNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvClose, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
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
  public static WindowEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot stays false for the inflater so parent only supplies layout params. Attachment,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.window_edit_name, parent, false);
    // Requires a non-null parent when attachToRoot is true, else addView throws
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
  public static WindowEditNameBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WindowEditNameBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break names the absent view.
    int id;
    // Stops at the first null lookup. With several views missing, the one checked earliest is
    // reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups
      // passed.
      return new WindowEditNameBinding((RelativeLayout) rootView, etInput, tvClose, tvSure,
          tvTitle, vKeyboardFooter);
    }
    // Converts the numeric ID to its resource name for the message. Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
