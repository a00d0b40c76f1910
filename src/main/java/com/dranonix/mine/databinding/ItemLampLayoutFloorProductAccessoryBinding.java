/*
 * Binds the item_lamp_layout_floor_product_accessory layout, a RelativeLayout with many children.
 * These include a part image and name, model, content, price and tag texts, add and reduce
 * ImageViews beside an EditText, select, replace and delete controls, and two left-slide widgets.
 * inflate produces the view and hands it to bind, which checks twenty-one child IDs one by one and
 * throws on the first null. A binding is therefore created only when every listed child is
 * present. itemRoot is the root itself, so it and getRoot() return the same RelativeLayout.
 */
package com.dranonix.mine.databinding;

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
import com.dranonix.mine.R;

public final class ItemLampLayoutFloorProductAccessoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDeletePart;

  @NonNull
  public final ImageView btnProdAdd;

  @NonNull
  public final ImageView btnProdReduce;

  @NonNull
  public final TextView btnReplacePart;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final EditText etNumber;

  /**
   * Holds the same object as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final LeftSlideView leftSlideView;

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

  /**
   * vCount, vCount1 and vCount2 are three different view types. Each cast in bind must match the
   * layout's element, or binding fails with ClassCastException.
   */
  @NonNull
  public final TextView vCount1;

  @NonNull
  public final LinearLayout vCount2;

  @NonNull
  public final View vPartLine;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes its
   * arguments in field order. Reordering parameters here without updating that call would silently
   * swap same-typed views, such as the many TextViews. The fields are final and set once, so if a
   * caller later replaces one of these views in the tree, the field still points at the old
   * instance.
   */
  private ItemLampLayoutFloorProductAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDeletePart, @NonNull ImageView btnProdAdd,
      @NonNull ImageView btnProdReduce, @NonNull TextView btnReplacePart,
      @NonNull ImageView btnSelect, @NonNull EditText etNumber, @NonNull RelativeLayout itemRoot,
      @NonNull ImageView ivPart, @NonNull LeftSlideView leftSlideView,
      @NonNull LeftSlideHorizontalScrollView slide2, @NonNull TextView tvPartContent,
      @NonNull TextView tvPartModel, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1,
      @NonNull RelativeLayout vCheckItem, @NonNull RelativeLayout vCount,
      @NonNull TextView vCount1, @NonNull LinearLayout vCount2, @NonNull View vPartLine,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnDeletePart = btnDeletePart;
    this.btnProdAdd = btnProdAdd;
    this.btnProdReduce = btnProdReduce;
    this.btnReplacePart = btnReplacePart;
    this.btnSelect = btnSelect;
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
  public static ItemLampLayoutFloorProductAccessoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutFloorProductAccessoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent contributes layout
    // params, and addView then attaches the view. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lamp_layout_floor_product_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutFloorProductAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one error path. id is updated before each
    // lookup, so after a break it names the missing view. For example, it names R.id.etNumber when
    // the five button lookups succeed but the EditText is absent.
    missingId: {
      id = R.id.btnDeletePart;
      TextView btnDeletePart = (TextView) rootView.findViewById(id);
      if (btnDeletePart == null) {
        break missingId;
      }

      id = R.id.btnProdAdd;
      ImageView btnProdAdd = (ImageView) rootView.findViewById(id);
      if (btnProdAdd == null) {
        break missingId;
      }

      id = R.id.btnProdReduce;
      ImageView btnProdReduce = (ImageView) rootView.findViewById(id);
      if (btnProdReduce == null) {
        break missingId;
      }

      id = R.id.btnReplacePart;
      TextView btnReplacePart = (TextView) rootView.findViewById(id);
      if (btnReplacePart == null) {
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

      // itemRoot needs no lookup or null check because rootView is non-null by contract. The cast
      // means a root that is not a RelativeLayout throws ClassCastException here, after the first
      // six lookups have succeeded.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.ivPart;
      ImageView ivPart = (ImageView) rootView.findViewById(id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.leftSlideView;
      LeftSlideView leftSlideView = (LeftSlideView) rootView.findViewById(id);
      if (leftSlideView == null) {
        break missingId;
      }

      id = R.id.slide2;
      // If the layout declares slide2 as another class, this cast fails with ClassCastException
      // rather than with the missing-view exception.
      LeftSlideHorizontalScrollView slide2 =
          (LeftSlideHorizontalScrollView) rootView.findViewById(id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.tvPartContent;
      TextView tvPartContent = (TextView) rootView.findViewById(id);
      if (tvPartContent == null) {
        break missingId;
      }

      id = R.id.tvPartModel;
      TextView tvPartModel = (TextView) rootView.findViewById(id);
      if (tvPartModel == null) {
        break missingId;
      }

      id = R.id.tvPartName;
      TextView tvPartName = (TextView) rootView.findViewById(id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tvPartPrice;
      TextView tvPartPrice = (TextView) rootView.findViewById(id);
      if (tvPartPrice == null) {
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

      id = R.id.vCheckItem;
      RelativeLayout vCheckItem = (RelativeLayout) rootView.findViewById(id);
      if (vCheckItem == null) {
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

      id = R.id.vPartLine;
      // vPartLine is kept as a plain View, so any element type with this ID binds without a cast.
      View vPartLine = rootView.findViewById(id);
      if (vPartLine == null) {
        break missingId;
      }

      id = R.id.vcover;
      RelativeLayout vcover = (RelativeLayout) rootView.findViewById(id);
      if (vcover == null) {
        break missingId;
      }

      // The root is cast again here. By this point the earlier itemRoot cast has already confirmed
      // that it is a RelativeLayout.
      return new ItemLampLayoutFloorProductAccessoryBinding((RelativeLayout) rootView, btnDeletePart,
          btnProdAdd, btnProdReduce, btnReplacePart, btnSelect, etNumber, itemRoot, ivPart,
          leftSlideView, slide2, tvPartContent, tvPartModel, tvPartName, tvPartPrice, tvTag,
          vBtom1, vCheckItem, vCount, vCount1, vCount2, vPartLine, vcover);
    }
    // Reached only through a break, so id is always one of the looked-up child IDs and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
