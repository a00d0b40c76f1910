/*
 * Binds the item_filter_group layout to typed fields for an icon, a bar, a name label and a
 * RecyclerView. Data flows one way: inflate produces a root view, and bind resolves the children
 * into a new immutable instance. A child that cannot be found stops bind with a
 * NullPointerException carrying that id's resource name. llGroup and the private root field hold
 * the same LinearLayout, which getRoot returns.
 */
package com.dranonix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.R;

public final class ItemFilterGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llGroup, @NonNull TextView name,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBar = llBar;
    this.llGroup = llGroup;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call, not by the inflater, so the view is added
    // only after inflation completes. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_icon, ll_bar, name, recyclerView. Only the first missing id
    // is reported, because break skips every later lookup and jumps to the throw.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemFilterGroupBinding((LinearLayout) rootView, ivIcon, llBar, llGroup, name,
          recyclerView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
