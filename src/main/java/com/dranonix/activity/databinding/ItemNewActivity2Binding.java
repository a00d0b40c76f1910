/*
 * Binds the item_new_activity_2 layout, a FrameLayout root holding a RecyclerView and a TextView,
 * to typed fields so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemNewActivity2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  private ItemNewActivity2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; attaching is done by hand just below, and a null parent is then an error.
    View root = inflater.inflate(R.layout.item_new_activity_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewActivity2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id; with
    // recycler_view found and tv_add absent, the message ends with the resource name of tv_add.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemNewActivity2Binding((FrameLayout) rootView, recyclerView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
