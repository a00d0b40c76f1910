/*
 * Maps the fragment_lamp_layout_list layout onto typed fields, including an ExpandableListView, an
 * AddressListView, image and card views, layout containers and two TextViews. Both inflate
 * overloads inflate without attaching, add the root to parent when asked, and pass it to bind.
 * bind checks eleven IDs in declaration order and breaks out of the labelled block on the first
 * null, so the thrown message names exactly that ID. An instance is built only when every lookup
 * succeeds.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.dranonix.quotation.view.AddressListView;

/**
 * Holds the twelve views of fragment_lamp_layout_list. rlList is the root RelativeLayout itself,
 * and expandableMenu is an AddressListView from com.dranonix.quotation.view.
 */
public final class FragmentLampLayoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTo;

  @NonNull
  public final ExpandableListView elNavigation;

  @NonNull
  public final AddressListView expandableMenu;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * Typed as plain View, so the lookup succeeds whatever kind of view carries this ID.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTipContent;

  @NonNull
  public final LinearLayout llTipEdit;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentLampLayoutListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTo,
      @NonNull ExpandableListView elNavigation, @NonNull AddressListView expandableMenu,
      @NonNull ImageView ivNavigation, @NonNull View left, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llTipContent,
      @NonNull LinearLayout llTipEdit, @NonNull RelativeLayout rlList,
      @NonNull TextView tvCancellation, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cvTo = cvTo;
    this.elNavigation = elNavigation;
    this.expandableMenu = expandableMenu;
    this.ivNavigation = ivNavigation;
    this.left = left;
    this.llNavigation = llNavigation;
    this.llTip = llTip;
    this.llTipContent = llTipContent;
    this.llTipEdit = llTipEdit;
    this.rlList = rlList;
    this.tvCancellation = tvCancellation;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLampLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLampLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params that fit the parent and
    // leaves attaching to attachToParent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lamp_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLampLayoutListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.cv_to;
      CardView cvTo = rootView.findViewById(id);
      if (cvTo == null) {
        break missingId;
      }

      id = R.id.el_navigation;
      ExpandableListView elNavigation = rootView.findViewById(id);
      if (elNavigation == null) {
        break missingId;
      }

      id = R.id.expandable_menu;
      // findViewById is generic, so the AddressListView type is checked only at this assignment. A
      // different view under expandable_menu throws ClassCastException instead of reaching the
      // missing-view branch.
      AddressListView expandableMenu = rootView.findViewById(id);
      if (expandableMenu == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tip_content;
      LinearLayout llTipContent = rootView.findViewById(id);
      if (llTipContent == null) {
        break missingId;
      }

      id = R.id.ll_tip_edit;
      LinearLayout llTipEdit = rootView.findViewById(id);
      if (llTipEdit == null) {
        break missingId;
      }

      // Needs no ID and is never null, so it has no branch to the error path.
      RelativeLayout rlList = (RelativeLayout) rootView;

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the four LinearLayouts.
      // Swapping two of them still compiles but binds the wrong views to the fields.
      return new FragmentLampLayoutListBinding((RelativeLayout) rootView, cvTo, elNavigation,
          expandableMenu, ivNavigation, left, llNavigation, llTip, llTipContent, llTipEdit, rlList,
          tvCancellation, tvTotalPrice);
    }
    // Runs only after a break. id then holds the ID whose lookup returned null, for example
    // R.id.ll_tip_edit if the first eight lookups succeeded, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
