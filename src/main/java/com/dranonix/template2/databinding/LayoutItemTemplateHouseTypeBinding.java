/*
 * Binds a card view, a cover image, a RecyclerView and a name text view found under a LinearLayout
 * root. inflate builds the tree from layout_item_template_house_type, adds it to parent when
 * asked, and calls bind. bind checks the four ids in order and creates the holder only if each is
 * found. The RecyclerView is handed over as found, and no adapter or layout manager is set here.
 */
package com.dranonix.template2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.template2.R;

public final class LayoutItemTemplateHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvName;

  private LayoutItemTemplateHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvExperience, @NonNull ImageView ivCover, @NonNull RecyclerView rvItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvExperience = cvExperience;
    this.ivCover = ivCover;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTemplateHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTemplateHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the item view, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_item_template_house_type, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTemplateHouseTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cv_experience;
      // Here the CardView is a child found by id, not the root as in the related-cases and speech
      // items.
      CardView cvExperience = rootView.findViewById(id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, after all four lookups
      // pass.
      return new LayoutItemTemplateHouseTypeBinding((LinearLayout) rootView, cvExperience, ivCover,
          rvItem, tvName);
    }
    // For example com.dranonix.template2:id/rv_item.
    String missingId = rootView.getResources().getResourceName(id);
    // If cv_experience and rv_item are both absent, cv_experience is named, as it is looked up
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
