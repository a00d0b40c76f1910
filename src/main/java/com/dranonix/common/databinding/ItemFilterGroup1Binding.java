/*
 * Gives typed, non-null references to the views of the item_filter_group1 layout. Both inflate
 * overloads inflate that layout and pass the root to bind. Callers that already hold an inflated
 * root call bind directly. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one absent, so no instance exists with a missing view. The
 * root must be a LinearLayout, and llGroup is that root itself.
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

public final class ItemFilterGroup1Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvSname;

  private ItemFilterGroup1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llGroup, @NonNull TextView name,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBar = llBar;
    this.llGroup = llGroup;
    this.name = name;
    this.recyclerView = recyclerView;
    this.tvSname = tvSname;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_group1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroup1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // if iv_icon is found but ll_bar is not, the message names ll_bar, and name, recyclerView and
    // tv_sname are never checked.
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

      // This step does no lookup: the root is cast, so a root of any other type throws
      // ClassCastException.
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

      id = R.id.tv_sname;
      TextView tvSname = rootView.findViewById(id);
      if (tvSname == null) {
        break missingId;
      }

      return new ItemFilterGroup1Binding((LinearLayout) rootView, ivIcon, llBar, llGroup, name,
          recyclerView, tvSname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
