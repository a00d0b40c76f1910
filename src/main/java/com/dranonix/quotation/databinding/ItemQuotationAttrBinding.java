/*
 * Gives typed access to the item_quotation_attr layout: a RelativeLayout root with an image, six
 * TextViews, three RelativeLayout containers and one plain View. bind resolves eleven IDs in a
 * fixed order and builds the binding only if each is found. inflate just inflates the layout,
 * optionally attaches it, and passes the root to bind.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class ItemQuotationAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPart;

  @NonNull
  public final TextView tvNum;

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
  public final RelativeLayout vCount;

  @NonNull
  public final View vPartLine;

  @NonNull
  public final RelativeLayout vcover;

  /**
   * Parameter order must match the argument order in bind, since several adjacent parameters share
   * a type and a swap would still compile.
   */
  private ItemQuotationAttrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPart,
      @NonNull TextView tvNum, @NonNull TextView tvPartContent, @NonNull TextView tvPartModel,
      @NonNull TextView tvPartName, @NonNull TextView tvPartPrice, @NonNull TextView tvTag,
      @NonNull RelativeLayout vBtom1, @NonNull RelativeLayout vCount, @NonNull View vPartLine,
      @NonNull RelativeLayout vcover) {
    this.rootView = rootView;
    this.ivPart = ivPart;
    this.tvNum = tvNum;
    this.tvPartContent = tvPartContent;
    this.tvPartModel = tvPartModel;
    this.tvPartName = tvPartName;
    this.tvPartPrice = tvPartPrice;
    this.tvTag = tvTag;
    this.vBtom1 = vBtom1;
    this.vCount = vCount;
    this.vPartLine = vPartLine;
    this.vcover = vcover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, the inflater
    // would return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.item_quotation_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are used exactly as the layout declares them, mixing forms such as ivPart and tv_num,
      // so renaming an ID in the layout means editing the matching line here.
      id = R.id.ivPart;
      ImageView ivPart = rootView.findViewById(id);
      if (ivPart == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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
      // A view with this ID that is not a RelativeLayout throws ClassCastException at this
      // assignment instead of breaking out as missing.
      RelativeLayout vBtom1 = rootView.findViewById(id);
      if (vBtom1 == null) {
        break missingId;
      }

      id = R.id.vCount;
      RelativeLayout vCount = rootView.findViewById(id);
      if (vCount == null) {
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

      // Reached only after all eleven lookups succeed, and the root must itself be a
      // RelativeLayout or the cast throws.
      return new ItemQuotationAttrBinding((RelativeLayout) rootView, ivPart, tvNum, tvPartContent,
          tvPartModel, tvPartName, tvPartPrice, tvTag, vBtom1, vCount, vPartLine, vcover);
    }
    // If, say, vCount is absent, id still holds R.id.vCount from its lookup, so the message names
    // that view and later IDs such as vPartLine are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
