/*
 * Wraps one inflated item_floor_product_accessory tree and exposes its children as public final
 * fields, plus the RelativeLayout root under a second field. The inflate methods inflate that
 * layout and hand its root to bind, which resolves twenty-three ids in declaration order. bind
 * builds the binding only when all of them are present. A missing id ends the lookups at once and
 * is reported by name in a NullPointerException, so a binding can only exist with every field
 * non-null.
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

import com.example.leftslideview.LeftSlideHorizontalScrollView;
import com.example.leftslideview.LeftSlideView;
import com.dranonix.quotation.R;

public final class ItemFloorProductAccessoryBinding implements ViewBinding {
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
   * The same RelativeLayout as rootView, set from the same root in bind, so it never differs from
   * getRoot.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPart;

  /**
   * leftSlideView and slide2 come from the leftslideview library and are found by id like the
   * built-in widgets. A view of another type at either id fails with ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final LeftSlideView leftSlideView;

  @NonNull
  public final LinearLayout llPartModel;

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
   * Private; bind is its only caller and passes the views in field order after every lookup has
   * succeeded.
   */
  private ItemFloorProductAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDeletePart, @NonNull ImageView btnProdAdd,
      @NonNull ImageView btnProdReduce, @NonNull TextView btnReplacePart,
      @NonNull ImageView btnSelect, @NonNull EditText etNumber,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivDelete, @NonNull ImageView ivPart,
      @NonNull LeftSlideView leftSlideView, @NonNull LinearLayout llPartModel,
      @NonNull LeftSlideHorizontalScrollView slide2, @NonNull TextView tvPartContent,
      @NonNull TextView tvPartModel, @NonNull TextView tvPartName, @NonNull TextView tvPartPrice,
      @NonNull TextView tvTag, @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCheckItem,
      @NonNull RelativeLayout vCount, @NonNull TextView vCount1, @NonNull LinearLayout vCount2,
      @NonNull View vPartLine, @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.btnDeletePart = btnDeletePart;
    this.btnProdAdd = btnProdAdd;
    this.btnProdReduce = btnProdReduce;
    this.btnReplacePart = btnReplacePart;
    this.btnSelect = btnSelect;
    this.etNumber = etNumber;
    this.itemRoot = itemRoot;
    this.ivDelete = ivDelete;
    this.ivPart = ivPart;
    this.leftSlideView = leftSlideView;
    this.llPartModel = llPartModel;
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
  public static ItemFloorProductAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloorProductAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so it returns the item root. When the caller asks to
    // attach, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_floor_product_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloorProductAccessoryBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The only normal exit is the return at the block's end. The code after the block therefore
    // runs only after a break, with id set by the step that failed.
    missingId: {
      id = R.id.btnDeletePart;
      TextView btnDeletePart = rootView.findViewById(id);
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

      id = R.id.btnReplacePart;
      TextView btnReplacePart = rootView.findViewById(id);
      if (btnReplacePart == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      ImageView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      // For example, if etNumber is the first absent id, the five button lookups pass and id
      // becomes R.id.etNumber. The itemRoot cast and every lookup after it are then skipped.
      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // Comes from a root cast with no id check. Because it runs after etNumber and before
      // iv_delete, a root that is not a RelativeLayout throws ClassCastException only once the
      // first six lookups have passed.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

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

      id = R.id.llPartModel;
      LinearLayout llPartModel = rootView.findViewById(id);
      if (llPartModel == null) {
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

      // Reached only when all twenty-three lookups found views. rootView is cast again here to
      // fill the private root field.
      return new ItemFloorProductAccessoryBinding((RelativeLayout) rootView, btnDeletePart,
          btnProdAdd, btnProdReduce, btnReplacePart, btnSelect, etNumber, itemRoot, ivDelete,
          ivPart, leftSlideView, llPartModel, slide2, tvPartContent, tvPartModel, tvPartName,
          tvPartPrice, tvTag, vBtom1, vCheckItem, vCount, vCount1, vCount2, vPartLine, vcover);
    }
    // getResourceName gives the failed id's full package:type/entry name, so for the example above
    // the message ends in id/etNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
