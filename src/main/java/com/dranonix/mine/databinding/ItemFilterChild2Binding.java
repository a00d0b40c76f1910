/*
 * Binds the single TextView of the item_filter_child2 layout under a LinearLayout root. inflate
 * creates the root, and bind checks that the name view exists before it builds the instance.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemFilterChild2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemFilterChild2Binding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_filter_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChild2Binding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed. A missing name view throws right away,
    // with its resource name in the message from getResourceName.
    int id = R.id.name;
    TextView name = rootView.findViewById(id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout. It runs only after the name view has
    // been found.
    return new ItemFilterChild2Binding((LinearLayout) rootView, name);
  }
}
