/*
 * Exposes the item_record_info view tree: a LinearLayout root holding a RecyclerView and the
 * tv_group_name TextView. inflate creates the views and hands the root to bind. bind finds both
 * children, checking the RecyclerView first, and either builds the holder or throws naming the
 * first ID it could not find.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemRecordInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGroupName;

  private ItemRecordInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens below, and only when
    // requested with a non-null parent.
    View root = inflater.inflate(R.layout.item_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recyclerView is absent, the break leaves id at R.id.recyclerView and tv_group_name is
      // never searched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other type throws ClassCastException.
      return new ItemRecordInfoBinding((LinearLayout) rootView, recyclerView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
