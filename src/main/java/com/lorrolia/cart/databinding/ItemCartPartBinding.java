/*
 * Binds the views of the item_cart_part layout into one object of typed final fields. Either
 * inflate overload builds the tree and forwards its root to bind; bind can also be called directly
 * on an inflated view. bind looks up each child by id in a fixed order and stops at the first id
 * it cannot find, reporting that id's resource name. A successful bind passes every view to the
 * private constructor, and afterwards the binding only hands out references.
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
import androidx.viewbinding.ViewBinding;

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.lorrolia.cart.R;

/**
 * Shares several field names with the cart child binding (etNumber, btnProdAdd, btnProdReduce,
 * tvTag, vCount and others). Each binding searches only its own root, so the shared names do not
 * collide.
 */
public final class ItemCartPartBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemRoot refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDeletePart;

  @NonNull
  public final ImageView btnProdAdd;

  @NonNull
  public final ImageView btnProdReduce;

  @NonNull
  public final EditText etNumber;

  /**
   * Comes from casting the root in bind, not from an id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final LeftSlideView leftSlideView;

  /**
   * Typed as the imported LeftSlideHorizontalScrollView, so a view of another class under
   * R.id.slide2 fails with ClassCastException during bind.
   */
  @NonNull
  public final LeftSlideHorizontalScrollView slide2;

  @NonNull
  public final TextView tvPartContent;

  @NonNull
  public final TextView tvPartModel;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartPrice;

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
  public final View vPartLine;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * Only bind calls this, after checking every view for null; the parameters are stored exactly as
   * given.
   */
  private ItemCartPartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDeletePart, @NonNull ImageView btnProdAdd,
      @NonNull ImageView btnProdReduce, @NonNull EditText etNumber,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivPart,
      @NonNull LeftSlideView leftSlideView,
      @NonNull LeftSlideHorizontalScrollView slide2, @NonNull TextView tvPartContent,
      @NonNull TextView tvPartModel, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCheckItem,
      @NonNull RelativeLayout vCount, @NonNull TextView vCount1, @NonNull LinearLayout vCount2,
      @NonNull View vPartLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnDeletePart = btnDeletePart;
    this.btnProdAdd = btnProdAdd;
    this.btnProdReduce = btnProdReduce;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivPart = ivPart;
    this.leftSlideView = leftSlideView;
    this.slide2 = slide2;
    this.tvPartContent = tvPartContent;
    this.tvPartModel = tvPartModel;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCheckItem = vCheckItem;
    this.vCount = vCount;
    this.vCount1 = vCount1;
    this.vCount2 = vCount2;
    this.vPartLine = vPartLine;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attachment; the conditional addView
    // then attaches it with those params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cart_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root here is the layout's own root, never parent, because inflate was called with
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static ItemCartPartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the first view not
    // found. If btnDeletePart and btnProdAdd exist but btnProdReduce does not, the message names
    // btnProdReduce, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnDeletePart;
      // A null result means no view in rootView's subtree has this id. The assignment also casts
      // to LinearLayout, so a wrong view class throws ClassCastException instead.
      LinearLayout btnDeletePart = rootView.findViewById(id);
      if (btnDeletePart == null) {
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

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, and a root that is not a RelativeLayout throws
      // ClassCastException here, after four lookups have succeeded.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.ivPart;
      ImageView ivPart = rootView.findViewById(id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      id = R.id.slide2;
      LeftSlideHorizontalScrollView slide2 = rootView.findViewById(id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.tvPartContent;
      TextView tvPartContent = rootView.findViewById(id);
      if (tvPartContent == null) {
        break missingId;
      }

      id = R.id.tvPartModel;
      TextView tvPartModel = rootView.findViewById(id);
      if (tvPartModel == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = rootView.findViewById(id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvPartPrice;
      TextView tvPartPrice = rootView.findViewById(id);
      if (tvPartPrice == null) {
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

      id = R.id.vPartLine;
      View vPartLine = rootView.findViewById(id);
      if (vPartLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // Reached only once all 19 lookups have succeeded. The arguments line up with the
      // constructor's parameters by position, so reordering either list would compile yet swap
      // views of the same type.
      return new ItemCartPartBinding((RelativeLayout) rootView, btnDeletePart, btnProdAdd,
          btnProdReduce, etNumber, itemRoot, ivPart, leftSlideView, slide2, tvPartContent,
          tvPartModel, tvPartName, tvPartPrice, tvTag, vBtom1, vCheckItem, vCount, vCount1, vCount2,
          vPartLine, vcover);
    }
    // Converts the failing id into its resource name for the message; the result is a
    // NullPointerException, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
