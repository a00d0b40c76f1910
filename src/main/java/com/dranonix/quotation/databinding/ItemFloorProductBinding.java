/*
 * Maps the view tree of the item_floor_product layout onto typed final fields, so code holding an
 * instance can reach each listed child view directly. Instances come only from bind, called either
 * on an existing root or through an inflate overload that first builds the tree from the layout.
 * bind looks up 28 child views by id in a fixed order. It either returns a fully populated object
 * or throws on the first id it cannot find, so a returned binding never holds a null view. The
 * root itself fills both getRoot and the itemRoot field.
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

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.quotation.R;

public final class ItemFloorProductBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a RelativeLayout and also stores this same object
   * in itemRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnMdfPart;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final RelativeLayout dotGreen;

  @NonNull
  public final EditText etNumber;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of searching for a
   * child, so anything done through it affects the whole item.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LeftSlideHorizontalScrollView rightSlide;

  @NonNull
  public final LeftSlideView rightSlideView;

  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReplace;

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
   * Private, so bind is the only place that creates an instance; it just stores each view bind has
   * already resolved.
   */
  private ItemFloorProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull TextView btnMdfPart, @NonNull ImageView btnReduce, @NonNull ImageView btnSelect,
      @NonNull RelativeLayout dotGreen, @NonNull EditText etNumber,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llModel, @NonNull LeftSlideHorizontalScrollView rightSlide,
      @NonNull LeftSlideView rightSlideView, @NonNull RecyclerView rvParts, @NonNull TextView tv01,
      @NonNull TextView tvDelete, @NonNull TextView tvDesc, @NonNull TextView tvModel,
      @NonNull TextView tvMove, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvReplace, @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1,
      @NonNull RelativeLayout vCount, @NonNull TextView vCount1, @NonNull LinearLayout vCount2,
      @NonNull RelativeLayout vPeijian, @NonNull View vProdLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMdfPart = btnMdfPart;
    this.btnReduce = btnReduce;
    this.btnSelect = btnSelect;
    this.dotGreen = dotGreen;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.llModel = llModel;
    this.rightSlide = rightSlide;
    this.rightSlideView = rightSlideView;
    this.rvParts = rvParts;
    this.tv01 = tv01;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvModel = tvModel;
    this.tvMove = tvMove;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReplace = tvReplace;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCount = vCount;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
    this.vPeijian = vPeijian;
    this.vProdLine = vProdLine;
    this.vcover = vcover;
  }

  /**
   * Returns the same RelativeLayout that itemRoot holds, fixed at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemFloorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view, and it returns the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_floor_product, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must supply a non-null
    // parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a RelativeLayout, since the root is cast rather than checked.
   */
  @NonNull
  public static ItemFloorProductBinding bind(@NonNull View rootView) {
    // Each step stores its id here before its lookup, so after a break this still holds the id
    // that failed and the message can name it.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and landing on
    // the throw below; reaching the return means all 28 lookups succeeded.
    missingId: {
      // findViewById searches rootView and its descendants, and the order of these checks decides
      // which id is reported: if both btn_add and tv_tag are absent, only btn_add is named.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMdfPart;
      TextView btnMdfPart = rootView.findViewById(id);
      if (btnMdfPart == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.dot_green;
      RelativeLayout dotGreen = rootView.findViewById(id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so itemRoot has no id check and can never be
      // reported as missing.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = rootView.findViewById(id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.rightSlide;
      LeftSlideHorizontalScrollView rightSlide = rootView.findViewById(id);
      if (rightSlide == null) {
        break missingId;
      }

      id = R.id.rightSlideView;
      LeftSlideView rightSlideView = rootView.findViewById(id);
      if (rightSlideView == null) {
        break missingId;
      }

      id = R.id.rv_parts;
      RecyclerView rvParts = rootView.findViewById(id);
      if (rvParts == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_btom_1;
      RelativeLayout vBtom1 = rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.vCount;
      RelativeLayout vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vCount1;
      TextView vCount1 = rootView.findViewById(id);
      if (vCount1 == null) {
        break missingId;
      }

      id = R.id.vCount2;
      LinearLayout vCount2 = rootView.findViewById(id);
      if (vCount2 == null) {
        break missingId;
      }

      id = R.id.v_peijian;
      RelativeLayout vPeijian = rootView.findViewById(id);
      if (vPeijian == null) {
        break missingId;
      }

      id = R.id.vProdLine;
      View vProdLine = rootView.findViewById(id);
      if (vProdLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many neighbours
      // share a type and swapping two TextView arguments would still compile while mixing up the
      // fields.
      return new ItemFloorProductBinding((RelativeLayout) rootView, btnAdd, btnMdfPart, btnReduce,
          btnSelect, dotGreen, etNumber, itemRoot, ivCover, ivDelete, llModel, rightSlide,
          rightSlideView, rvParts, tv01, tvDelete, tvDesc, tvModel, tvMove, tvName, tvPrice,
          tvReplace, tvTag, vBtom1, vCount, vCount1, vCount2, vPeijian, vProdLine, vcover);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // names the view; for example, an absent vcover yields a name ending in id/vcover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
