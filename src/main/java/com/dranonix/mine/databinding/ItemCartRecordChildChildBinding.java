/*
 * Gives typed access to the views of item_cart_record_child_child, whose root is a
 * PercentLinearLayout from com.zhy.android.percent.support. Under it sit a SquareImageView, a
 * RecyclerView, a TextView and a PercentRelativeLayout. Both inflate overloads end in bind, which
 * resolves the four IDs in a fixed order and hands them to the private constructor. A missing ID
 * makes bind throw a NullPointerException naming it, so callers get either every view or no
 * binding.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lcw.library.imagepicker.view.SquareImageView;
import com.dranonix.mine.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public final class ItemCartRecordChildChildBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvXlName;

  @NonNull
  public final PercentRelativeLayout vcover;

  private ItemCartRecordChildChildBinding(@NonNull PercentLinearLayout rootView,
      @NonNull SquareImageView ivImage, @NonNull RecyclerView rvImg, @NonNull TextView tvXlName,
      @NonNull PercentRelativeLayout vcover) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvImg = rvImg;
    this.tvXlName = tvXlName;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecordChildChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecordChildChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_record_child_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecordChildChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both iv_image and vcover were
    // absent, the exception would name only iv_image.
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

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

      id = R.id.vcover;
      PercentRelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type gives
      // ClassCastException rather than a missing-ID message.
      return new ItemCartRecordChildChildBinding((PercentLinearLayout) rootView, ivImage, rvImg,
          tvXlName, vcover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
