/*
 * Binds the fragment_record_customer_edit_new layout, whose root is a NestedScrollView and which
 * exposes no child views. inflate creates the tree and adds it to the parent when asked. bind then
 * wraps the root after a null check.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

import java.util.Objects;

public final class FragmentRecordCustomerEditNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentRecordCustomerEditNewBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordCustomerEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordCustomerEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_customer_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordCustomerEditNewBinding bind(@NonNull View rootView) {
    // No children are looked up, so this check is the only validation. A null view throws
    // NullPointerException with the message rootView, and a root of another type fails at the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentRecordCustomerEditNewBinding((NestedScrollView) rootView);
  }
}
