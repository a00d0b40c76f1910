/*
 * Gives typed access to the views of the popu_order_type layout. inflate builds the view tree,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up each required
 * child by id and returns a binding holding all of them, or throws naming the first one it could
 * not find. The root must be a RelativeLayout, because bind casts it without checking.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuOrderTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ImageView tvArrow1;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle1;

  private PopuOrderTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView1, @NonNull ImageView tvArrow1, @NonNull TextView tvReset,
      @NonNull TextView tvSure, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.tvArrow1 = tvArrow1;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters while leaving the attaching to
    // the addView below, so parent must be non-null whenever attachToParent is true; the
    // one-argument inflate always gives a detached view.
    View root = inflater.inflate(R.layout.popu_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuOrderTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several children are absent only the first one met,
    // starting with recycler_view1, appears in the exception.
    missingId: {
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_arrow1;
      ImageView tvArrow1 = rootView.findViewById(id);
      if (tvArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new PopuOrderTypeBinding((RelativeLayout) rootView, recyclerView1, tvArrow1, tvReset,
          tvSure, tvTitle1);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
