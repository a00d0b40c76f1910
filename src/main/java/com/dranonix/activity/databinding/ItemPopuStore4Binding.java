/*
 * Binds the item_popu_store4 layout, which has four TextViews and three plain views under a
 * RelativeLayout root. The inflate overloads produce the view tree and delegate to bind. bind
 * finds all seven children by id and stops at the first one that is missing, so a binding exists
 * only when the layout has every child.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class ItemPopuStore4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvRealNum;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTop;

  private ItemPopuStore4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDistribution, @NonNull TextView tvDistributionNum,
      @NonNull TextView tvKey, @NonNull TextView tvRealNum, @NonNull View vBottom,
      @NonNull View vCircle, @NonNull View vTop) {
    this.rootView = rootView;
    this.tvDistribution = tvDistribution;
    this.tvDistributionNum = tvDistributionNum;
    this.tvKey = tvKey;
    this.tvRealNum = tvRealNum;
    this.vBottom = vBottom;
    this.vCircle = vCircle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStore4Binding inflate(@NonNull LayoutInflater inflater) {
    // parent is null here, so the root is returned without a parent and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout parameters. The addView
    // call below attaches it, and would fail on a null parent if attachToParent were true.
    View root = inflater.inflate(R.layout.item_popu_store4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStore4Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in field order. Each one that fails leaves id pointing at its own resource
    // id and jumps past the return, so the throw below always reports exactly one id.
    missingId: {
      id = R.id.tv_distribution;
      // findViewById also matches the root itself if the root carries this id, and casts the
      // result to TextView.
      TextView tvDistribution = rootView.findViewById(id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_distribution_num;
      TextView tvDistributionNum = rootView.findViewById(id);
      if (tvDistributionNum == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_real_num;
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      // The three plain views are typed only as View, so any view class under these ids is
      // accepted.
      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = rootView.findViewById(id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a missing child
      // is reported before a wrong root class.
      return new ItemPopuStore4Binding((RelativeLayout) rootView, tvDistribution,
          tvDistributionNum, tvKey, tvRealNum, vBottom, vCircle, vTop);
    }
    // For example, if tv_real_num is absent, id is R.id.tv_real_num here and the first three
    // lookups have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
