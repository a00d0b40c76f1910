/*
 * Gives typed references to the views of the fragment_order_info layout, whose root is a
 * RelativeLayout. The two inflate overloads build that layout and route the tree through bind.
 * bind resolves each required id in a fixed order, leaves a labelled block with the id of the
 * first view it cannot find, and turns that id into a descriptive exception. When every view is
 * present, the private constructor stores them all in final fields. The root returned by getRoot
 * and all public fields therefore always belong to one and the same tree.
 */
package com.dranonix.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;

/**
 * Each public field is a reference into the inflated tree, so changes made through a field show
 * directly on screen. Holding this object keeps the whole tree reachable.
 */
public final class FragmentOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, because bind casts its argument to that class before
   * construction; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audiBg;

  @NonNull
  public final RecyclerView baojiadanRecyclerview;

  /**
   * Typed as plain View, so any view class placed under the id bottom satisfies the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final RecyclerView chengjiaoRecyclerview;

  @NonNull
  public final RecyclerView chengjiaoheyingRecyclerview;

  /**
   * Also typed as plain View, so the lookup for confirm_line accepts any view class the layout
   * uses there.
   */
  @NonNull
  public final View confirmLine;

  /**
   * The one editable field here. Because it is typed as EditText, a different class under
   * et_second_end_price makes the assignment in bind throw a ClassCastException, not the
   * missing-view exception.
   */
  @NonNull
  public final EditText etSecondEndPrice;

  @NonNull
  public final TextView previewSecondPrice;

  @NonNull
  public final RecyclerView productInfoRecyclerview;

  /**
   * Typed as CardView from the AndroidX cardview library, so the layout must use that class under
   * second_card_view's id for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView secondCardview;

  @NonNull
  public final TextView secondEndPriceLabel;

  @NonNull
  public final TextView secondEndPriceMustEdit;

  @NonNull
  public final TextView secondImgLabel;

  @NonNull
  public final TextView secondImgMustEdit;

  @NonNull
  public final RecyclerView secondRecyclerview;

  @NonNull
  public final RecyclerView titleRecyclerview;

  @NonNull
  public final TextView tv3Key1;

  @NonNull
  public final TextView tv3Key2;

  @NonNull
  public final TextView tv3Key3;

  @NonNull
  public final TextView tv3Key4;

  @NonNull
  public final TextView tv3Value1;

  @NonNull
  public final TextView tv3Value2;

  @NonNull
  public final TextView tv3Value3;

  @NonNull
  public final TextView tv3Value4;

  /**
   * Typed as LinearLayout despite its prefix, matching the class used for it in bind; TextView
   * methods are not available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvCheckOrder;

  @NonNull
  public final TextView tvDatePrice;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvProductAddress;

  @NonNull
  public final TextView tvSmartProductPrice;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameJob;

  /**
   * Private so that the only way to build an instance is bind, which guarantees every argument is
   * non-null before this point; the constructor performs no checks of its own.
   */
  private FragmentOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audiBg, @NonNull RecyclerView baojiadanRecyclerview,
      @NonNull View bottom, @NonNull TextView btnAccept, @NonNull TextView btnConfirm,
      @NonNull TextView btnRefuse, @NonNull RecyclerView chengjiaoRecyclerview,
      @NonNull RecyclerView chengjiaoheyingRecyclerview, @NonNull View confirmLine,
      @NonNull EditText etSecondEndPrice, @NonNull TextView previewSecondPrice,
      @NonNull RecyclerView productInfoRecyclerview, @NonNull CardView secondCardview,
      @NonNull TextView secondEndPriceLabel, @NonNull TextView secondEndPriceMustEdit,
      @NonNull TextView secondImgLabel, @NonNull TextView secondImgMustEdit,
      @NonNull RecyclerView secondRecyclerview, @NonNull RecyclerView titleRecyclerview,
      @NonNull TextView tv3Key1, @NonNull TextView tv3Key2, @NonNull TextView tv3Key3,
      @NonNull TextView tv3Key4, @NonNull TextView tv3Value1, @NonNull TextView tv3Value2,
      @NonNull TextView tv3Value3, @NonNull TextView tv3Value4,
      @NonNull LinearLayout tvCheckOrder, @NonNull TextView tvDatePrice,
      @NonNull TextView tvEvent, @NonNull TextView tvMerchant, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvProductAddress, @NonNull TextView tvSmartProductPrice,
      @NonNull TextView tvUserPhone, @NonNull TextView tvUserType, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameJob) {
    this.rootView = rootView;
    this.audiBg = audiBg;
    this.baojiadanRecyclerview = baojiadanRecyclerview;
    this.bottom = bottom;
    this.btnAccept = btnAccept;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.chengjiaoRecyclerview = chengjiaoRecyclerview;
    this.chengjiaoheyingRecyclerview = chengjiaoheyingRecyclerview;
    this.confirmLine = confirmLine;
    this.etSecondEndPrice = etSecondEndPrice;
    this.previewSecondPrice = previewSecondPrice;
    this.productInfoRecyclerview = productInfoRecyclerview;
    this.secondCardview = secondCardview;
    this.secondEndPriceLabel = secondEndPriceLabel;
    this.secondEndPriceMustEdit = secondEndPriceMustEdit;
    this.secondImgLabel = secondImgLabel;
    this.secondImgMustEdit = secondImgMustEdit;
    this.secondRecyclerview = secondRecyclerview;
    this.titleRecyclerview = titleRecyclerview;
    this.tv3Key1 = tv3Key1;
    this.tv3Key2 = tv3Key2;
    this.tv3Key3 = tv3Key3;
    this.tv3Key4 = tv3Key4;
    this.tv3Value1 = tv3Value1;
    this.tv3Value2 = tv3Value2;
    this.tv3Value3 = tv3Value3;
    this.tv3Value4 = tv3Value4;
    this.tvCheckOrder = tvCheckOrder;
    this.tvDatePrice = tvDatePrice;
    this.tvEvent = tvEvent;
    this.tvMerchant = tvMerchant;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvProductAddress = tvProductAddress;
    this.tvSmartProductPrice = tvSmartProductPrice;
    this.tvUserPhone = tvUserPhone;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
    this.tvUsernameJob = tvUsernameJob;
  }

  /**
   * Returns the exact RelativeLayout that was cast in bind, not a new view, so attaching or
   * detaching it acts on the tree the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is built without layout parameters from any
   * container, so the caller must attach getRoot itself, and a container may then apply default
   * parameters.
   */
  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it, while
    // attachToRoot stays false. Attaching is done by hand so that bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_order_info, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout with a missing view may already be added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all required ids, since findViewById also checks the
   * view itself. The root has to be a RelativeLayout, or the cast at construction throws a
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.audi_bg;
      LinearLayout audiBg = rootView.findViewById(id);
      if (audiBg == null) {
        break missingId;
      }

      id = R.id.baojiadan_recyclerview;
      RecyclerView baojiadanRecyclerview = rootView.findViewById(id);
      if (baojiadanRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom;
      // findViewById is generic, so assigning to View accepts any class, while assigning to a
      // narrower type such as TextView inserts a cast that fails for a different class under the
      // same id.
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.chengjiao_recyclerview;
      RecyclerView chengjiaoRecyclerview = rootView.findViewById(id);
      if (chengjiaoRecyclerview == null) {
        break missingId;
      }

      id = R.id.chengjiaoheying_recyclerview;
      RecyclerView chengjiaoheyingRecyclerview = rootView.findViewById(id);
      if (chengjiaoheyingRecyclerview == null) {
        break missingId;
      }

      id = R.id.confirm_line;
      View confirmLine = rootView.findViewById(id);
      if (confirmLine == null) {
        break missingId;
      }

      id = R.id.et_second_end_price;
      EditText etSecondEndPrice = rootView.findViewById(id);
      if (etSecondEndPrice == null) {
        break missingId;
      }

      id = R.id.preview_second_price;
      TextView previewSecondPrice = rootView.findViewById(id);
      if (previewSecondPrice == null) {
        break missingId;
      }

      id = R.id.product_info_recyclerview;
      RecyclerView productInfoRecyclerview = rootView.findViewById(id);
      if (productInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.second_cardview;
      CardView secondCardview = rootView.findViewById(id);
      if (secondCardview == null) {
        break missingId;
      }

      id = R.id.second_end_price_label;
      TextView secondEndPriceLabel = rootView.findViewById(id);
      if (secondEndPriceLabel == null) {
        break missingId;
      }

      id = R.id.second_end_price_must_edit;
      TextView secondEndPriceMustEdit = rootView.findViewById(id);
      if (secondEndPriceMustEdit == null) {
        break missingId;
      }

      id = R.id.second_img_label;
      TextView secondImgLabel = rootView.findViewById(id);
      if (secondImgLabel == null) {
        break missingId;
      }

      id = R.id.second_img_must_edit;
      TextView secondImgMustEdit = rootView.findViewById(id);
      if (secondImgMustEdit == null) {
        break missingId;
      }

      id = R.id.second_recyclerview;
      RecyclerView secondRecyclerview = rootView.findViewById(id);
      if (secondRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_recyclerview;
      RecyclerView titleRecyclerview = rootView.findViewById(id);
      if (titleRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_3_key_1;
      TextView tv3Key1 = rootView.findViewById(id);
      if (tv3Key1 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_2;
      TextView tv3Key2 = rootView.findViewById(id);
      if (tv3Key2 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_3;
      TextView tv3Key3 = rootView.findViewById(id);
      if (tv3Key3 == null) {
        break missingId;
      }

      id = R.id.tv_3_key_4;
      TextView tv3Key4 = rootView.findViewById(id);
      if (tv3Key4 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_1;
      TextView tv3Value1 = rootView.findViewById(id);
      if (tv3Value1 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_2;
      TextView tv3Value2 = rootView.findViewById(id);
      if (tv3Value2 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_3;
      TextView tv3Value3 = rootView.findViewById(id);
      if (tv3Value3 == null) {
        break missingId;
      }

      id = R.id.tv_3_value_4;
      TextView tv3Value4 = rootView.findViewById(id);
      if (tv3Value4 == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      // Looked up as LinearLayout, so the layout must use that class, or one derived from it,
      // under tv_check_order.
      LinearLayout tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_date_price;
      TextView tvDatePrice = rootView.findViewById(id);
      if (tvDatePrice == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_address;
      TextView tvProductAddress = rootView.findViewById(id);
      if (tvProductAddress == null) {
        break missingId;
      }

      id = R.id.tv_smart_product_price;
      TextView tvSmartProductPrice = rootView.findViewById(id);
      if (tvSmartProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_job;
      TextView tvUsernameJob = rootView.findViewById(id);
      if (tvUsernameJob == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, so each constructor argument satisfies its
      // non-null annotation.
      return new FragmentOrderInfoBinding((RelativeLayout) rootView, audiBg, baojiadanRecyclerview,
          bottom, btnAccept, btnConfirm, btnRefuse, chengjiaoRecyclerview,
          chengjiaoheyingRecyclerview, confirmLine, etSecondEndPrice, previewSecondPrice,
          productInfoRecyclerview, secondCardview, secondEndPriceLabel, secondEndPriceMustEdit,
          secondImgLabel, secondImgMustEdit, secondRecyclerview, titleRecyclerview, tv3Key1, tv3Key2,
          tv3Key3, tv3Key4, tv3Value1, tv3Value2, tv3Value3, tv3Value4, tvCheckOrder, tvDatePrice,
          tvEvent, tvMerchant, tvOrderDate, tvOrderNum, tvOrderPrice, tvProductAddress,
          tvSmartProductPrice, tvUserPhone, tvUserType, tvUsername, tvUsernameJob);
    }
    // The name has the form package:type/entry, for example
    // "com.dranonix.activity:id/tv_username_job", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in the order listed, the reported id is the first absent one. If
    // btn_refuse and tv_username are both missing, id still holds R.id.btn_refuse when the block
    // is left, and only btn_refuse is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
