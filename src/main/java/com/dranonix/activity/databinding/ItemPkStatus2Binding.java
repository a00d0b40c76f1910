/*
 * Holds the item_pk_status2 view tree, whose root is a FrameLayout, with eight required children:
 * a CardView, a RelativeLayout, four TextViews and two PKProgress2View widgets. Both inflate
 * overloads inflate the layout detached and hand it to bind. bind looks up the children in field
 * order and throws a NullPointerException naming the first missing ID. The private constructor
 * runs only after every lookup succeeds, so no field of a returned instance is null.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.PKProgress2View;

public final class ItemPkStatus2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this is a CardView child found by lookup; the object returned by getRoot is
   * the FrameLayout in rootView.
   */
  @NonNull
  public final CardView clRoot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Both progress fields use the app's PKProgress2View class, and each ID is checked on its own. A
   * layout that has v_progress1 but lacks v_progress2 fails at the second lookup.
   */
  @NonNull
  public final PKProgress2View vProgress1;

  @NonNull
  public final PKProgress2View vProgress2;

  /**
   * Private; bind passes the root and the children in field order once every lookup has found its
   * view.
   */
  private ItemPkStatus2Binding(@NonNull FrameLayout rootView, @NonNull CardView clRoot,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull PKProgress2View vProgress1,
      @NonNull PKProgress2View vProgress2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rlContent = rlContent;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself, which bind needs for its
    // cast, while the parent still determines the LayoutParams type.
    View root = inflater.inflate(R.layout.item_pk_status2, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkStatus2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup records its ID in id first, so a break carries the failing ID out of the block.
    // The return inside the block means the throw below runs only after a break.
    missingId: {
      id = R.id.cl_root;
      CardView clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.v_progress1;
      PKProgress2View vProgress1 = rootView.findViewById(id);
      if (vProgress1 == null) {
        break missingId;
      }

      id = R.id.v_progress2;
      PKProgress2View vProgress2 = rootView.findViewById(id);
      if (vProgress2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups pass; a root of another class
      // throws ClassCastException here.
      return new ItemPkStatus2Binding((FrameLayout) rootView, clRoot, rlContent, tvLabel1, tvLabel2,
          tvName1, tvName2, vProgress1, vProgress2);
    }
    // getResourceName expands the saved ID to package:type/entry form; a missing tv_name2, for
    // example, gives a name ending in id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
