/*
 * Gives typed access to the views of the popu_share_order layout, whose root must be a
 * RelativeLayout: text and image views, two EditText fields, a RadioGroup with two RadioButton
 * fields, and nested layouts. inflate builds the tree, optionally attaches it, and passes the root
 * to bind. bind finds twenty children by id in a fixed order and either returns a binding holding
 * them or throws naming the first one missing. The root is exposed twice, through getRoot and
 * through the public rootView field.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

public final class PopuShareOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which refers to the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnDownloadAlbum;

  @NonNull
  public final ImageView btnEditOrder;

  @NonNull
  public final ImageView btnTeach;

  @NonNull
  public final ImageView btnWechat;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMerchant;

  @NonNull
  public final ImageView imgOrderShare;

  @NonNull
  public final RelativeLayout imgOrderShareBg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceBg;

  @NonNull
  public final TextView productType;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * radioQuanwu and radioXiaolei are found by their own ids across the whole tree, not through
   * radioGroup, so the binding does not itself check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioQuanwu;

  @NonNull
  public final RadioButton radioXiaolei;

  /**
   * Not looked up by id: bind fills it with the root view, so it is identical to what getRoot
   * returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private PopuShareOrderBinding(@NonNull RelativeLayout rootView_, @NonNull TextView areaName,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ImageView btnDownloadAlbum, @NonNull ImageView btnEditOrder,
      @NonNull ImageView btnTeach, @NonNull ImageView btnWechat, @NonNull EditText etAddress,
      @NonNull EditText etMerchant, @NonNull ImageView imgOrderShare,
      @NonNull RelativeLayout imgOrderShareBg, @NonNull LinearLayout llEdit,
      @NonNull TextView merchantName, @NonNull TextView price, @NonNull LinearLayout priceBg,
      @NonNull TextView productType, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioQuanwu, @NonNull RadioButton radioXiaolei,
      @NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.areaName = areaName;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDownloadAlbum = btnDownloadAlbum;
    this.btnEditOrder = btnEditOrder;
    this.btnTeach = btnTeach;
    this.btnWechat = btnWechat;
    this.etAddress = etAddress;
    this.etMerchant = etMerchant;
    this.imgOrderShare = imgOrderShare;
    this.imgOrderShareBg = imgOrderShareBg;
    this.llEdit = llEdit;
    this.merchantName = merchantName;
    this.price = price;
    this.priceBg = priceBg;
    this.productType = productType;
    this.radioGroup = radioGroup;
    this.radioQuanwu = radioQuanwu;
    this.radioXiaolei = radioXiaolei;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopuShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by the addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popu_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShareOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id is set before each search, so the value left when control breaks out names the absent
    // view; lookups run in this order, so when several are missing only the first one met,
    // area_name onward, is reported.
    missingId: {
      id = R.id.area_name;
      TextView areaName = rootView.findViewById(id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_download_album;
      ImageView btnDownloadAlbum = rootView.findViewById(id);
      if (btnDownloadAlbum == null) {
        break missingId;
      }

      id = R.id.btn_edit_order;
      ImageView btnEditOrder = rootView.findViewById(id);
      if (btnEditOrder == null) {
        break missingId;
      }

      id = R.id.btn_teach;
      ImageView btnTeach = rootView.findViewById(id);
      if (btnTeach == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      ImageView btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.et_address;
      // The type comes from the assignment, since findViewById is generic: a view with this id
      // that is not an EditText fails with ClassCastException here.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_merchant;
      EditText etMerchant = rootView.findViewById(id);
      if (etMerchant == null) {
        break missingId;
      }

      id = R.id.img_order_share;
      ImageView imgOrderShare = rootView.findViewById(id);
      if (imgOrderShare == null) {
        break missingId;
      }

      id = R.id.img_order_share_bg;
      RelativeLayout imgOrderShareBg = rootView.findViewById(id);
      if (imgOrderShareBg == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_bg;
      LinearLayout priceBg = rootView.findViewById(id);
      if (priceBg == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = rootView.findViewById(id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_quanwu;
      RadioButton radioQuanwu = rootView.findViewById(id);
      if (radioQuanwu == null) {
        break missingId;
      }

      id = R.id.radio_xiaolei;
      RadioButton radioXiaolei = rootView.findViewById(id);
      if (radioXiaolei == null) {
        break missingId;
      }

      // Placed here, the cast throws ClassCastException for a root that is not a RelativeLayout
      // only after the first nineteen lookups succeed; a missing view earlier in the list is
      // reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ and the local rootView_ fills the public
      // rootView; both are the same cast root, so the crossed names change nothing.
      return new PopuShareOrderBinding((RelativeLayout) rootView, areaName, btnClose, btnConfirm,
          btnDownloadAlbum, btnEditOrder, btnTeach, btnWechat, etAddress, etMerchant, imgOrderShare,
          imgOrderShareBg, llEdit, merchantName, price, priceBg, productType, radioGroup,
          radioQuanwu, radioXiaolei, rootView_, title);
    }
    // Converts the id of the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
