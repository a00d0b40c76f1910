/*
 * Binds the views of the activity_lamp_layout_quotation layout to typed final fields, so callers
 * can reach them without repeated lookups. Both inflate overloads lead into bind, which finds
 * nineteen child views by id and passes them, with the root, to the private constructor. An
 * instance can only be built that way, and its fields never change after construction. getRoot()
 * returns the same top view that was inflated or handed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityLampLayoutQuotationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final CardView cvFloorSubtotal;

  @NonNull
  public final CardView cvHouseType;

  @NonNull
  public final CardView cvNoData;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final LinearLayout llShowDetail;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvFloorSubtotal;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so every instance comes from bind, which has already rejected any missing view; the
   * arguments are stored without further checks.
   */
  private ActivityLampLayoutQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnVisible, @NonNull CardView cvFloorSubtotal,
      @NonNull CardView cvHouseType, @NonNull CardView cvNoData, @NonNull CardView cvSave,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFloor,
      @NonNull LinearLayout llSelector, @NonNull LinearLayout llShowDetail,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvDelete,
      @NonNull TextView tvFloor, @NonNull TextView tvFloorName, @NonNull TextView tvFloorSubtotal,
      @NonNull TextView tvManage, @NonNull TextView tvServiceCharge, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVisible = btnVisible;
    this.cvFloorSubtotal = cvFloorSubtotal;
    this.cvHouseType = cvHouseType;
    this.cvNoData = cvNoData;
    this.cvSave = cvSave;
    this.llEdit = llEdit;
    this.llFloor = llFloor;
    this.llSelector = llSelector;
    this.llShowDetail = llShowDetail;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvDelete = tvDelete;
    this.tvFloor = tvFloor;
    this.tvFloorName = tvFloorName;
    this.tvFloorSubtotal = tvFloorSubtotal;
    this.tvManage = tvManage;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached, so the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampLayoutQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root's layout params
    // for that parent but leaves attaching to the next step. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lamp_layout_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutQuotationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup the code below the
    // block can still report which view was missing.
    int id;
    // Each break leaves this labeled block at the first view not found, and later ids are never
    // looked up. The order therefore decides which id is reported: if both tv_delete and tv_title
    // were absent, the message names tv_delete, because it is checked first.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and all of its descendants, and its generic return type
      // takes the variable's type; a view of another class under this id would throw
      // ClassCastException rather than return null.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageView btnVisible = rootView.findViewById(id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.cv_floor_subtotal;
      CardView cvFloorSubtotal = rootView.findViewById(id);
      if (cvFloorSubtotal == null) {
        break missingId;
      }

      id = R.id.cv_house_type;
      CardView cvHouseType = rootView.findViewById(id);
      if (cvHouseType == null) {
        break missingId;
      }

      id = R.id.cv_no_data;
      CardView cvNoData = rootView.findViewById(id);
      if (cvNoData == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      LinearLayout llSelector = rootView.findViewById(id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.ll_show_detail;
      LinearLayout llShowDetail = rootView.findViewById(id);
      if (llShowDetail == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = rootView.findViewById(id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_floor_subtotal;
      TextView tvFloorSubtotal = rootView.findViewById(id);
      if (tvFloorSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still throws ClassCastException
      // if the root itself is not a RelativeLayout.
      return new ActivityLampLayoutQuotationBinding((RelativeLayout) rootView, btnBack, btnVisible,
          cvFloorSubtotal, cvHouseType, cvNoData, cvSave, llEdit, llFloor, llSelector, llShowDetail,
          swipeRecyclerView, tvDelete, tvFloor, tvFloorName, tvFloorSubtotal, tvManage,
          tvServiceCharge, tvTitle, tvTotalPrice);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
