/*
 * Binds item_select_product_accessory: a LinearLayout root with add, reduce and select ImageViews,
 * an EditText for a number, text fields for part name, model, content, price and tag, and several
 * container views. The root is exposed twice, as rootView through getRoot and as the itemRoot
 * field. inflate builds the tree and passes it to bind. bind runs seventeen ID lookups in a fixed
 * order and throws a NullPointerException naming the first absent view; only when every lookup
 * succeeds does it construct the instance.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemSelectProductAccessoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnProdAdd;

  @NonNull
  public final ImageView btnProdReduce;

  @NonNull
  public final ImageView btnSelect;

  /**
   * An EditText, so users can change its text; this class neither reads it nor sets it.
   */
  @NonNull
  public final EditText etNumber;

  /**
   * The same object as rootView, not a child found by ID.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivPart;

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

  /**
   * These three views have mixed types: vCount is a RelativeLayout, vCount1 a TextView and vCount2
   * a LinearLayout, so code using them must rely on the declared types, not on their similar
   * names.
   */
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
   * Private, so instances come only from bind, after all seventeen lookups and the root cast have
   * passed.
   */
  private ItemSelectProductAccessoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnProdAdd, @NonNull ImageView btnProdReduce, @NonNull ImageView btnSelect,
      @NonNull EditText etNumber, @NonNull LinearLayout itemRoot, @NonNull ImageView ivPart,
      @NonNull TextView tvPartContent, @NonNull TextView tvPartModel, @NonNull TextView tvPartName,
      @NonNull TextView tvPartPrice, @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1,
      @NonNull RelativeLayout vCheckItem, @NonNull RelativeLayout vCount, @NonNull TextView vCount1,
      @NonNull LinearLayout vCount2, @NonNull View vPartLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnProdAdd = btnProdAdd;
    this.btnProdReduce = btnProdReduce;
    this.btnSelect = btnSelect;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivPart = ivPart;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; addView attaches it afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_product_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductAccessoryBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the message after a break names the view that
    // was not found.
    int id;
    // A failed lookup breaks to the throw after the block. With several views missing, only the
    // earliest in this order is reported; for example, if ivPart and vcover are both absent,
    // ivPart is named.
    missingId: {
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

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // Taken by a cast with no lookup, because the root is itemRoot. A root that is not a
      // LinearLayout throws ClassCastException here, but only after the first four lookups have
      // passed; a missing ID among those four is reported first.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.ivPart;
      ImageView ivPart = rootView.findViewById(id);
      if (ivPart == null) {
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

      // tv_tag and v_btom_1 are snake_case while the surrounding IDs are camelCase. The field
      // names do not follow the ID spelling, so a renamed ID in the layout has to match these
      // references exactly.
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

      // This root cast cannot fail, because the same cast already succeeded when itemRoot was
      // taken.
      return new ItemSelectProductAccessoryBinding((LinearLayout) rootView, btnProdAdd,
          btnProdReduce, btnSelect, etNumber, itemRoot, ivPart, tvPartContent, tvPartModel,
          tvPartName, tvPartPrice, tvTag, vBtom1, vCheckItem, vCount, vCount1, vCount2, vPartLine,
          vcover);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
