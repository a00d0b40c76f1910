/*
 * Wraps the item_honor1 layout, a RelativeLayout root with ten required children: a plain View, a
 * CircleImageView from the common widget package, an ImageView, a LinearLayout, a RelativeLayout
 * and five text views. inflate creates the tree and delegates to bind. bind locates each child by
 * id and returns a binding only when all of them are present; otherwise it throws a
 * NullPointerException carrying the missing id's resource name. The fields are final and public,
 * so callers read the views directly, while the root stays private behind getRoot.
 */
package com.dranonix.ability.databinding;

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

import com.dranonix.ability.R;
import com.dranonix.common.widget.CircleImageView;

public final class ItemHonor1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so the result of findViewById can be assigned whatever widget type
   * carries bg_honor1, with no cast failure.
   */
  @NonNull
  public final View bgHonor1;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvJobtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUnit;

  private ItemHonor1Binding(@NonNull RelativeLayout rootView, @NonNull View bgHonor1,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPosition, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvJobtitle, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPosition, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bgHonor1 = bgHonor1;
    this.ivHead = ivHead;
    this.ivPosition = ivPosition;
    this.llBottom = llBottom;
    this.rlHead = rlHead;
    this.tvJobtitle = tvJobtitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout parameters during inflation. The root is added
   * afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemHonor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_honor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonor1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_honor1;
      View bgHonor1 = rootView.findViewById(id);
      if (bgHonor1 == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast to CircleImageView at this assignment. A
      // view with this id but of another type throws ClassCastException here instead of being
      // treated as missing.
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_jobtitle;
      TextView tvJobtitle = rootView.findViewById(id);
      if (tvJobtitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached once all ten lookups have succeeded. The root cast requires the bound view to
      // be a RelativeLayout.
      return new ItemHonor1Binding((RelativeLayout) rootView, bgHonor1, ivHead, ivPosition,
          llBottom, rlHead, tvJobtitle, tvName, tvNum, tvPosition, tvUnit);
    }
    // id still holds the lookup that failed, for example R.id.tv_position when tv_num was found
    // but tv_position was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
