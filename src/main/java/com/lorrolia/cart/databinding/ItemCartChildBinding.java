/*
 * Gives typed access to the views of the item_cart_child layout, so each child view is found once
 * and then read from a field. The entry point is one of the two inflate overloads, or bind on a
 * view that is already inflated. Each inflate builds the view tree and passes its root to bind,
 * which resolves every listed child and hands them to the private constructor. The resulting
 * object holds only view references. Its public final fields and getRoot all point into that one
 * tree, and a layout that lacks any listed id fails inside bind rather than later when a field is
 * read.
 */
package com.lorrolia.cart.databinding;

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
import com.lorrolia.cart.R;

/**
 * ViewBinding requires only getRoot. Every field is set once in the constructor and never
 * reassigned, so a binding stays tied to the tree it was built from.
 */
public final class ItemCartChildBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object as itemRoot, since both come
   * from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final TextView btnMdfPart;

  @NonNull
  public final ImageView btnProdAdd;

  @NonNull
  public final ImageView btnProdReduce;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final RelativeLayout dotGreen;

  @NonNull
  public final EditText etNumber;

  /**
   * Not found by id: bind casts the root view itself, so this field aliases rootView rather than
   * naming a nested view.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LeftSlideHorizontalScrollView leftSlide;

  @NonNull
  public final LeftSlideView leftSlideView;

  /**
   * A RecyclerView nested inside this item. The binding only exposes it, and nothing here sets its
   * layout manager or adapter.
   */
  @NonNull
  public final RecyclerView rvParts;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvProdContent;

  @NonNull
  public final TextView tvProdModel;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RelativeLayout vBtom1;

  @NonNull
  public final RelativeLayout vCheckItem;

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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private ItemCartChildBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull TextView btnMdfPart, @NonNull ImageView btnProdAdd, @NonNull ImageView btnProdReduce,
      @NonNull ImageView btnSelect, @NonNull RelativeLayout dotGreen, @NonNull EditText etNumber,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivProduct,
      @NonNull LeftSlideHorizontalScrollView leftSlide, @NonNull LeftSlideView leftSlideView,
      @NonNull RecyclerView rvParts, @NonNull TextView tv01, @NonNull TextView tvProdContent,
      @NonNull TextView tvProdModel, @NonNull TextView tvProdName, @NonNull TextView tvProdPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCheckItem,
      @NonNull RelativeLayout vCount, @NonNull TextView vCount1, @NonNull LinearLayout vCount2,
      @NonNull RelativeLayout vPeijian, @NonNull View vProdLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMdfPart = btnMdfPart;
    this.btnProdAdd = btnProdAdd;
    this.btnProdReduce = btnProdReduce;
    this.btnSelect = btnSelect;
    this.dotGreen = dotGreen;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivProduct = ivProduct;
    this.leftSlide = leftSlide;
    this.leftSlideView = leftSlideView;
    this.rvParts = rvParts;
    this.tv01 = tv01;
    this.tvProdContent = tvProdContent;
    this.tvProdModel = tvProdModel;
    this.tvProdName = tvProdName;
    this.tvProdPrice = tvProdPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCheckItem = vCheckItem;
    this.vCount = vCount;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
    this.vPeijian = vPeijian;
    this.vProdLine = vProdLine;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build LayoutParams from the
    // root's layout_* attributes without adding it, and returns the layout's root rather than
    // parent. The manual addView keeps those params. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cart_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but it searches only the inflated root's own subtree, so
    // attaching does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ItemCartChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view in listed order. For example, if btnDelete is found but btnMdfPart is not, the block
    // exits with id = R.id.btnMdfPart, and no later id is searched.
    missingId: {
      id = R.id.btnDelete;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Its generic result is cast to LinearLayout here, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      LinearLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMdfPart;
      TextView btnMdfPart = rootView.findViewById(id);
      if (btnMdfPart == null) {
        break missingId;
      }

      id = R.id.btnProdAdd;
      ImageView btnProdAdd = rootView.findViewById(id);
      if (btnProdAdd == null) {
        break missingId;
      }

      id = R.id.btnProdReduce;
      ImageView btnProdReduce = rootView.findViewById(id);
      if (btnProdReduce == null) {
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

      // The root is used as is, with no lookup or null check. If the layout root is not a
      // RelativeLayout, this cast throws ClassCastException, after the seven lookups above have
      // already run.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.leftSlide;
      LeftSlideHorizontalScrollView leftSlide = rootView.findViewById(id);
      if (leftSlide == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = rootView.findViewById(id);
      if (leftSlideView == null) {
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

      id = R.id.tvProdContent;
      TextView tvProdContent = rootView.findViewById(id);
      if (tvProdContent == null) {
        break missingId;
      }

      id = R.id.tvProdModel;
      TextView tvProdModel = rootView.findViewById(id);
      if (tvProdModel == null) {
        break missingId;
      }

      id = R.id.tvProdName;
      TextView tvProdName = rootView.findViewById(id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tvProdPrice;
      TextView tvProdPrice = rootView.findViewById(id);
      if (tvProdPrice == null) {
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

      id = R.id.vCheckItem;
      RelativeLayout vCheckItem = rootView.findViewById(id);
      if (vCheckItem == null) {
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

      // Reached only when all 25 lookups returned non-null. The arguments must follow the
      // constructor's parameter order: many neighbouring parameters share a type, so a swap would
      // still compile but would bind the wrong views.
      return new ItemCartChildBinding((RelativeLayout) rootView, btnDelete, btnMdfPart, btnProdAdd,
          btnProdReduce, btnSelect, dotGreen, etNumber, itemRoot, ivProduct, leftSlide,
          leftSlideView, rvParts, tv01, tvProdContent, tvProdModel, tvProdName, tvProdPrice, tvTag,
          vBtom1, vCheckItem, vCount, vCount1, vCount2, vPeijian, vProdLine, vcover);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. The
    // failure surfaces as a NullPointerException, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
