/*
 * Gives typed access to the text-tag layout, whose single view is a TextView that is also the
 * root. inflate creates it, attaching it to the parent if requested, and bind wraps it, so getRoot
 * and tvTextTag return the same object.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

import java.util.Objects;

public final class LayoutTexttabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTextTag;

  private LayoutTexttabBinding(@NonNull TextView rootView, @NonNull TextView tvTextTag) {
    this.rootView = rootView;
    this.tvTextTag = tvTextTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_texttab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTexttabBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only missing-view guard. A null root
    // fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The tag text is the root itself, so the cast fails with ClassCastException if the layout
    // root is not a TextView.
    TextView tvTextTag = (TextView) rootView;

    return new LayoutTexttabBinding((TextView) rootView, tvTextTag);
  }
}
