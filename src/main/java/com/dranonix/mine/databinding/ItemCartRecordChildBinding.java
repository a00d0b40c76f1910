/*
 * Gives typed access to the RecyclerView and TextView in the item_cart_record_child layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which finds rv_img and then
 * tv_xl_name. bind throws a NullPointerException naming the first one that is absent, so a built
 * binding holds no null views.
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

public final class ItemCartRecordChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvXlName;

  private ItemCartRecordChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImg,
      @NonNull TextView tvXlName) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvXlName = tvXlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching, when requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecordChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, and the
    // message below reports that ID.
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_xl_name;
      TextView tvXlName = rootView.findViewById(id);
      if (tvXlName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemCartRecordChildBinding((LinearLayout) rootView, rvImg, tvXlName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
