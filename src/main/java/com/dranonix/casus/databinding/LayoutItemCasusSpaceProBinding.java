/*
 * Holds typed references to the views of the layout_item_casus_space_pro layout, so callers reach
 * each child without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind, which finds six child views by id. bind either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.dranonix.casus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.casus.R;

public final class LayoutItemCasusSpaceProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RelativeLayout vcover;

  private LayoutItemCasusSpaceProBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvModel, @NonNull TextView tvProName,
      @NonNull TextView tvProNum, @NonNull TextView tvType, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvModel = tvModel;
    this.tvProName = tvProName;
    this.tvProNum = tvProNum;
    this.tvType = tvType;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCasusSpaceProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCasusSpaceProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the root get layout params sized for that
    // parent. Attaching is then done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_item_casus_space_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCasusSpaceProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the view that was not
    // found. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      return new LayoutItemCasusSpaceProBinding((LinearLayout) rootView, ivCover, tvModel,
          tvProName, tvProNum, tvType, vcover);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
