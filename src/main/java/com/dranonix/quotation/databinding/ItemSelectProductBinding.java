/*
 * Holds typed references to the views of one inflated product row, so callers read fields instead
 * of searching the view tree each time. Either inflate overload builds the tree and hands it to
 * bind. bind looks up each required child by id, stops at the first one it cannot find, and
 * otherwise passes them all to the private constructor. bind is also the entry point when the tree
 * was inflated elsewhere. Every reference is final and set once, so a binding stays tied to the
 * single tree it was built from, and a reused row view needs bind called on it again.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemSelectProductBinding implements ViewBinding {
  /**
   * This is the same object as itemRoot. It stays private and is reached only through getRoot, as
   * the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vCount;

  @NonNull
  public final TextView vCount1;

  @NonNull
  public final LinearLayout vCount2;

  @NonNull
  public final RelativeLayout vPeijian;

  @NonNull
  public final View vProdLine;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * Private, so the only way in is through bind, which has already checked that every argument was
   * found.
   */
  private ItemSelectProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce, @NonNull ImageView btnSelect, @NonNull EditText etNumber,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivCover, @NonNull RecyclerView rvParts,
      @NonNull TextView tv01, @NonNull TextView tvDesc, @NonNull TextView tvModel,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCount, @NonNull TextView vCount1,
      @NonNull LinearLayout vCount2, @NonNull RelativeLayout vPeijian, @NonNull View vProdLine,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.btnSelect = btnSelect;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.rvParts = rvParts;
    this.tv01 = tv01;
    this.tvDesc = tvDesc;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCount = vCount;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
    this.vPeijian = vPeijian;
    this.vProdLine = vProdLine;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, layout attributes on the root element are
   * not turned into layout params, so the caller sets them if they matter.
   */
  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static ItemSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is requested. A given parent still
    // supplies the root's layout params, and the explicit addView below does the attaching. This
    // way bind receives the row root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before calling findViewById, so when a lookup returns null and the
    // break leaves this block, id still holds the view that failed. For example, if btn_add is
    // found but btn_reduce is not, control jumps to the throw with btn_reduce's id. Lookups run in
    // a fixed order and stop at the first miss, so one call reports at most one missing view.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = (ImageView) rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = (ImageView) rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // The root itself serves as itemRoot and is never looked up, so it cannot be reported
      // missing. If the root is not a LinearLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = (RecyclerView) rootView.findViewById(id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = (TextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = (RelativeLayout) rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.vCount;
      RelativeLayout vCount = (RelativeLayout) rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vCount1;
      TextView vCount1 = (TextView) rootView.findViewById(id);
      if (vCount1 == null) {
        break missingId;
      }

      id = R.id.vCount2;
      LinearLayout vCount2 = (LinearLayout) rootView.findViewById(id);
      if (vCount2 == null) {
        break missingId;
      }

      id = R.id.v_peijian;
      RelativeLayout vPeijian = (RelativeLayout) rootView.findViewById(id);
      if (vPeijian == null) {
        break missingId;
      }

      id = R.id.vProdLine;
      // Kept as a plain View with no cast, so a widget of any type at this id is accepted.
      View vProdLine = rootView.findViewById(id);
      if (vProdLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = (RelativeLayout) rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never receives null.
      return new ItemSelectProductBinding((LinearLayout) rootView, btnAdd, btnReduce, btnSelect,
          etNumber, itemRoot, ivCover, rvParts, tv01, tvDesc, tvModel, tvName, tvPrice, tvTag,
          vBtom1, vCount, vCount1, vCount2, vPeijian, vProdLine, vcover);
    }
    // Turns the numeric id into its resource name so the message is readable. The result is an
    // unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
