/*
 * Gives screen code typed references to the views of the activity_create_order layout, so callers
 * read fields instead of doing their own findViewById calls. Control runs one way: either inflate
 * overload inflates the layout, adds it to a parent if asked, and hands the root to bind. bind
 * looks up every view by id and only then calls the private constructor. bind can also be called
 * on its own for a tree inflated elsewhere, provided the tree holds every required id and its root
 * is a RelativeLayout. A built instance keeps the references it captured and no other state; it
 * never looks them up again.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.activity.R;
import com.dranonix.activity.widget.TitleView;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot. bind casts the
   * root to RelativeLayout, so a tree with any other root type cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView baojiadanRecyclerview;

  /**
   * Typed as plain View, so any view class carrying R.id.bottom satisfies the lookup, and callers
   * get only View methods through this field.
   */
  @NonNull
  public final View bottom;

  /**
   * btnAddCustomer and btnChooseCustomer are RadioButtons, while the other btn fields are
   * TextViews. Each is found by its own id, separately from radioGroup, and nothing here ties them
   * to that group.
   */
  @NonNull
  public final RadioButton btnAddCustomer;

  @NonNull
  public final TextView btnAddPrice;

  @NonNull
  public final TextView btnAddProduct;

  @NonNull
  public final RadioButton btnChooseCustomer;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final RecyclerView chengjiaoRecyclerview;

  @NonNull
  public final RecyclerView chengjiaoheyingRecyclerview;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerPhone;

  @NonNull
  public final EditText etDatePrice;

  /**
   * Declared as TextView in spite of the et prefix, unlike most et fields, which are EditText.
   * EditText-only methods are therefore not available through this reference, and etOrderDate
   * below is the same.
   */
  @NonNull
  public final TextView etMerchant;

  @NonNull
  public final TextView etOrderDate;

  @NonNull
  public final EditText etOrderPrice;

  @NonNull
  public final EditText etOrderUser;

  @NonNull
  public final EditText etSecondEndPrice;

  @NonNull
  public final EditText etSmartProductPrice;

  @NonNull
  public final ImageView imgBaojiadanShili;

  @NonNull
  public final ImageView imgChengjiaoShili;

  @NonNull
  public final ImageView imgChengjiaoheyingShili;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final TextView previewSecondPrice;

  @NonNull
  public final RecyclerView productInfoRecyclerview;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final TextView regionTv;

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
  public final TextView tvBaojiadanShili;

  @NonNull
  public final TextView tvCheckOrder;

  @NonNull
  public final TextView tvCheckOrderTitle;

  @NonNull
  public final TextView tvChengjiaoShili;

  @NonNull
  public final TextView tvChengjiaoheyingShili;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvUserType;

  /**
   * Project widget from com.dranonix.activity.widget. Like every field, it must be present in the
   * layout under its id for bind to succeed.
   */
  @NonNull
  public final TitleView vTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * checks nothing itself, relying on bind to have rejected every null.
   */
  private ActivityCreateOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView baojiadanRecyclerview, @NonNull View bottom,
      @NonNull RadioButton btnAddCustomer, @NonNull TextView btnAddPrice,
      @NonNull TextView btnAddProduct, @NonNull RadioButton btnChooseCustomer,
      @NonNull TextView btnCreate, @NonNull RecyclerView chengjiaoRecyclerview,
      @NonNull RecyclerView chengjiaoheyingRecyclerview, @NonNull EditText etAddress,
      @NonNull EditText etCustomerName, @NonNull EditText etCustomerPhone,
      @NonNull EditText etDatePrice, @NonNull TextView etMerchant, @NonNull TextView etOrderDate,
      @NonNull EditText etOrderPrice, @NonNull EditText etOrderUser,
      @NonNull EditText etSecondEndPrice, @NonNull EditText etSmartProductPrice,
      @NonNull ImageView imgBaojiadanShili, @NonNull ImageView imgChengjiaoShili,
      @NonNull ImageView imgChengjiaoheyingShili, @NonNull LinearLayout ll6,
      @NonNull LinearLayout llProductInfo, @NonNull TextView previewSecondPrice,
      @NonNull RecyclerView productInfoRecyclerview, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView6, @NonNull TextView regionTv,
      @NonNull CardView secondCardview, @NonNull TextView secondEndPriceLabel,
      @NonNull TextView secondEndPriceMustEdit, @NonNull TextView secondImgLabel,
      @NonNull TextView secondImgMustEdit, @NonNull RecyclerView secondRecyclerview,
      @NonNull RecyclerView titleRecyclerview, @NonNull TextView tvBaojiadanShili,
      @NonNull TextView tvCheckOrder, @NonNull TextView tvCheckOrderTitle,
      @NonNull TextView tvChengjiaoShili, @NonNull TextView tvChengjiaoheyingShili,
      @NonNull TextView tvEvent, @NonNull TextView tvUserType, @NonNull TitleView vTitle) {
    this.rootView = rootView;
    this.baojiadanRecyclerview = baojiadanRecyclerview;
    this.bottom = bottom;
    this.btnAddCustomer = btnAddCustomer;
    this.btnAddPrice = btnAddPrice;
    this.btnAddProduct = btnAddProduct;
    this.btnChooseCustomer = btnChooseCustomer;
    this.btnCreate = btnCreate;
    this.chengjiaoRecyclerview = chengjiaoRecyclerview;
    this.chengjiaoheyingRecyclerview = chengjiaoheyingRecyclerview;
    this.etAddress = etAddress;
    this.etCustomerName = etCustomerName;
    this.etCustomerPhone = etCustomerPhone;
    this.etDatePrice = etDatePrice;
    this.etMerchant = etMerchant;
    this.etOrderDate = etOrderDate;
    this.etOrderPrice = etOrderPrice;
    this.etOrderUser = etOrderUser;
    this.etSecondEndPrice = etSecondEndPrice;
    this.etSmartProductPrice = etSmartProductPrice;
    this.imgBaojiadanShili = imgBaojiadanShili;
    this.imgChengjiaoShili = imgChengjiaoShili;
    this.imgChengjiaoheyingShili = imgChengjiaoheyingShili;
    this.ll6 = ll6;
    this.llProductInfo = llProductInfo;
    this.previewSecondPrice = previewSecondPrice;
    this.productInfoRecyclerview = productInfoRecyclerview;
    this.radioGroup = radioGroup;
    this.recyclerView6 = recyclerView6;
    this.regionTv = regionTv;
    this.secondCardview = secondCardview;
    this.secondEndPriceLabel = secondEndPriceLabel;
    this.secondEndPriceMustEdit = secondEndPriceMustEdit;
    this.secondImgLabel = secondImgLabel;
    this.secondImgMustEdit = secondImgMustEdit;
    this.secondRecyclerview = secondRecyclerview;
    this.titleRecyclerview = titleRecyclerview;
    this.tvBaojiadanShili = tvBaojiadanShili;
    this.tvCheckOrder = tvCheckOrder;
    this.tvCheckOrderTitle = tvCheckOrderTitle;
    this.tvChengjiaoShili = tvChengjiaoShili;
    this.tvChengjiaoheyingShili = tvChengjiaoheyingShili;
    this.tvEvent = tvEvent;
    this.tvUserType = tvUserType;
    this.vTitle = vTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast. It returns the
   * same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build the
   * root's LayoutParams from, and the new tree is attached nowhere.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater with attachToRoot set to false, so LayoutParams can be
    // built from it. Attaching is done separately with addView, because an attaching inflate would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
    // throws NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the layout has already been added
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and fails on the first one not found. findViewById
   * matches rootView itself as well as all of its descendants. For example, if only
   * R.id.et_address were absent, every lookup through chengjiaoheying_recyclerview would succeed,
   * id would be left at R.id.et_address, and the break would skip all later lookups and the
   * constructor.
   */
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check can leave this labeled block and go straight to the error path after it. id
    // is declared outside the block so that it still holds the id of the failed lookup there.
    missingId: {
      id = R.id.baojiadan_recyclerview;
      // findViewById is generic, so assigning its result to a typed local casts it. A view that
      // has this id but a different class raises ClassCastException at this assignment, not the
      // NullPointerException below.
      RecyclerView baojiadanRecyclerview = rootView.findViewById(id);
      if (baojiadanRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_add_customer;
      RadioButton btnAddCustomer = rootView.findViewById(id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btn_add_price;
      TextView btnAddPrice = rootView.findViewById(id);
      if (btnAddPrice == null) {
        break missingId;
      }

      id = R.id.btn_add_product;
      TextView btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_choose_customer;
      RadioButton btnChooseCustomer = rootView.findViewById(id);
      if (btnChooseCustomer == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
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

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_customer_phone;
      EditText etCustomerPhone = rootView.findViewById(id);
      if (etCustomerPhone == null) {
        break missingId;
      }

      id = R.id.et_date_price;
      EditText etDatePrice = rootView.findViewById(id);
      if (etDatePrice == null) {
        break missingId;
      }

      // Looked up as TextView to match its field, so an EditText or any other TextView subclass
      // with this id is accepted.
      id = R.id.et_merchant;
      TextView etMerchant = rootView.findViewById(id);
      if (etMerchant == null) {
        break missingId;
      }

      id = R.id.et_order_date;
      TextView etOrderDate = rootView.findViewById(id);
      if (etOrderDate == null) {
        break missingId;
      }

      id = R.id.et_order_price;
      EditText etOrderPrice = rootView.findViewById(id);
      if (etOrderPrice == null) {
        break missingId;
      }

      id = R.id.et_order_user;
      EditText etOrderUser = rootView.findViewById(id);
      if (etOrderUser == null) {
        break missingId;
      }

      id = R.id.et_second_end_price;
      EditText etSecondEndPrice = rootView.findViewById(id);
      if (etSecondEndPrice == null) {
        break missingId;
      }

      id = R.id.et_smart_product_price;
      EditText etSmartProductPrice = rootView.findViewById(id);
      if (etSmartProductPrice == null) {
        break missingId;
      }

      id = R.id.img_baojiadan_shili;
      ImageView imgBaojiadanShili = rootView.findViewById(id);
      if (imgBaojiadanShili == null) {
        break missingId;
      }

      id = R.id.img_chengjiao_shili;
      ImageView imgChengjiaoShili = rootView.findViewById(id);
      if (imgChengjiaoShili == null) {
        break missingId;
      }

      id = R.id.img_chengjiaoheying_shili;
      ImageView imgChengjiaoheyingShili = rootView.findViewById(id);
      if (imgChengjiaoheyingShili == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = rootView.findViewById(id);
      if (llProductInfo == null) {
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

      // The RadioGroup is found by its own id, separately from the two RadioButtons found above.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view6;
      RecyclerView recyclerView6 = rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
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

      id = R.id.tv_baojiadan_shili;
      TextView tvBaojiadanShili = rootView.findViewById(id);
      if (tvBaojiadanShili == null) {
        break missingId;
      }

      id = R.id.tv_check_order;
      TextView tvCheckOrder = rootView.findViewById(id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_order_title;
      TextView tvCheckOrderTitle = rootView.findViewById(id);
      if (tvCheckOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_chengjiao_shili;
      TextView tvChengjiaoShili = rootView.findViewById(id);
      if (tvChengjiaoShili == null) {
        break missingId;
      }

      id = R.id.tv_chengjiaoheying_shili;
      TextView tvChengjiaoheyingShili = rootView.findViewById(id);
      if (tvChengjiaoheyingShili == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required id was found under rootView.
      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the tree's root is another type,
      // even if every id was found. Arguments are passed in the same order as the constructor's
      // parameters, which is the same order as the lookups.
      return new ActivityCreateOrderBinding((RelativeLayout) rootView, baojiadanRecyclerview,
          bottom, btnAddCustomer, btnAddPrice, btnAddProduct, btnChooseCustomer, btnCreate,
          chengjiaoRecyclerview, chengjiaoheyingRecyclerview, etAddress, etCustomerName,
          etCustomerPhone, etDatePrice, etMerchant, etOrderDate, etOrderPrice, etOrderUser,
          etSecondEndPrice, etSmartProductPrice, imgBaojiadanShili, imgChengjiaoShili,
          imgChengjiaoheyingShili, ll6, llProductInfo, previewSecondPrice, productInfoRecyclerview,
          radioGroup, recyclerView6, regionTv, secondCardview, secondEndPriceLabel,
          secondEndPriceMustEdit, secondImgLabel, secondImgMustEdit, secondRecyclerview,
          titleRecyclerview, tvBaojiadanShili, tvCheckOrder, tvCheckOrderTitle, tvChengjiaoShili,
          tvChengjiaoheyingShili, tvEvent, tvUserType, vTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into "package:type/entry"
    // form, for example "com.dranonix.activity:id/v_title" for R.id.v_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a mismatched layout
    // must catch that type. The message reads, for example, "Missing required view with ID:
    // com.dranonix.activity:id/v_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
