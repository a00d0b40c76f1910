/*
 * Collects typed references to the eighteen child views of the item_follow layout under its
 * RelativeLayout root: ten TextViews, three ImageViews, four plain Views and one LinearLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every child in a
 * fixed order and throws on the first absent one; otherwise it hands all of them to the private
 * constructor. Because of that check, every public field of an instance is non-null.
 */
package com.dranonix.mine.databinding;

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

import com.dranonix.mine.R;

public final class ItemFollowBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. getRoot returns this same object on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivArrive;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDeal;

  /**
   * line through line4 are typed only as View, so their lookups accept any view class that carries
   * those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The ll_deal view must be a LinearLayout or a subclass. A different view type would make the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvArriveTag;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTag;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealTag;

  @NonNull
  public final TextView tvDealTxt;

  @NonNull
  public final TextView tvFollowDate;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so a swap would still compile and would silently bind the wrong views.
   */
  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEdit,
      @NonNull ImageView ivArrive, @NonNull ImageView ivContact, @NonNull ImageView ivDeal,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout llDeal, @NonNull TextView tvArrive, @NonNull TextView tvArriveTag,
      @NonNull TextView tvContact, @NonNull TextView tvContactTag, @NonNull TextView tvDeal,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealTag, @NonNull TextView tvDealTxt,
      @NonNull TextView tvFollowDate) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivArrive = ivArrive;
    this.ivContact = ivContact;
    this.ivDeal = ivDeal;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llDeal = llDeal;
    this.tvArrive = tvArrive;
    this.tvArriveTag = tvArriveTag;
    this.tvContact = tvContact;
    this.tvContactTag = tvContactTag;
    this.tvDeal = tvDeal;
    this.tvDealPrice = tvDealPrice;
    this.tvDealTag = tvDealTag;
    this.tvDealTxt = tvDealTxt;
    this.tvFollowDate = tvFollowDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root rather than parent. bind
    // needs that root, both to search it and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error.
    int id;
    // Lookup order is btn_edit, the three iv_ ids, line to line4, ll_deal, then the tv_ ids. For
    // example, with both iv_contact and tv_deal absent, the break happens at iv_contact and only
    // that name reaches the message.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_arrive;
      ImageView ivArrive = rootView.findViewById(id);
      if (ivArrive == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_deal;
      ImageView ivDeal = rootView.findViewById(id);
      if (ivDeal == null) {
        break missingId;
      }

      // Each of these four lookups must succeed even though the fields are plain Views. An absent
      // id still ends the block.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = rootView.findViewById(id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = rootView.findViewById(id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_arrive_tag;
      TextView tvArriveTag = rootView.findViewById(id);
      if (tvArriveTag == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_tag;
      TextView tvContactTag = rootView.findViewById(id);
      if (tvContactTag == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = rootView.findViewById(id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_tag;
      TextView tvDealTag = rootView.findViewById(id);
      if (tvDealTag == null) {
        break missingId;
      }

      id = R.id.tv_deal_txt;
      TextView tvDealTxt = rootView.findViewById(id);
      if (tvDealTxt == null) {
        break missingId;
      }

      id = R.id.tv_follow_date;
      TextView tvFollowDate = rootView.findViewById(id);
      if (tvFollowDate == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eighteen lookups succeed.
      return new ItemFollowBinding((RelativeLayout) rootView, btnEdit, ivArrive, ivContact, ivDeal,
          line, line2, line3, line4, llDeal, tvArrive, tvArriveTag, tvContact, tvContactTag, tvDeal,
          tvDealPrice, tvDealTag, tvDealTxt, tvFollowDate);
    }
    // getResourceName maps the int id back to its resource name. An id unknown to these resources
    // would raise Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees no ItemFollowBinding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
