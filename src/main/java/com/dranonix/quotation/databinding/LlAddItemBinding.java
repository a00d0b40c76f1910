/*
 * Wraps the ll_add_item layout in an object that holds its LinearLayout root and nineteen child
 * views as typed final fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by ID and constructs the object only when every one is found, so a
 * caller never receives a partly filled binding. bind can also be called directly on a tree
 * inflated elsewhere, as long as that tree's root is a LinearLayout.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LlAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText causationTv;

  @NonNull
  public final LinearLayout designerLayout;

  @NonNull
  public final EditText introducerCompanyEdt;

  @NonNull
  public final EditText introducerNameEdt;

  @NonNull
  public final EditText introducerPhoneEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText needInfoEdt;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView realnameTv;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final EditText remarksEdt;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them again.
   */
  private LlAddItemBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull TextView btnSave, @NonNull EditText causationTv,
      @NonNull LinearLayout designerLayout, @NonNull EditText introducerCompanyEdt,
      @NonNull EditText introducerNameEdt, @NonNull EditText introducerPhoneEdt,
      @NonNull EditText nameEdt, @NonNull EditText needInfoEdt, @NonNull EditText phoneEdt,
      @NonNull TextView realnameTv, @NonNull TextView regionTv, @NonNull EditText remarksEdt,
      @NonNull RecyclerView rvPic, @NonNull RecyclerView rvTitle, @NonNull TextView sexTv,
      @NonNull TextView tvCancel, @NonNull RecyclerView typeRv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btnSave = btnSave;
    this.causationTv = causationTv;
    this.designerLayout = designerLayout;
    this.introducerCompanyEdt = introducerCompanyEdt;
    this.introducerNameEdt = introducerNameEdt;
    this.introducerPhoneEdt = introducerPhoneEdt;
    this.nameEdt = nameEdt;
    this.needInfoEdt = needInfoEdt;
    this.phoneEdt = phoneEdt;
    this.realnameTv = realnameTv;
    this.regionTv = regionTv;
    this.remarksEdt = remarksEdt;
    this.rvPic = rvPic;
    this.rvTitle = rvTitle;
    this.sexTv = sexTv;
    this.tvCancel = tvCancel;
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent, if given, is used only to build
    // LayoutParams for the root, and addView below does the attaching. This way bind always
    // receives the layout's own root, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.ll_add_item, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A successful path returns from inside this labelled block, and any break falls through to
    // the error code after it. Lookups run in field order, so if both address_et and type_tv are
    // absent, only address_et is reported.
    missingId: {
      id = R.id.address_et;
      // findViewById checks rootView itself and then its whole subtree. Its result is assigned to
      // the declared subtype with an unchecked cast, so a view of another type under this ID
      // throws ClassCastException rather than the missing-view error.
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.causation_tv;
      EditText causationTv = rootView.findViewById(id);
      if (causationTv == null) {
        break missingId;
      }

      id = R.id.designer_layout;
      LinearLayout designerLayout = rootView.findViewById(id);
      if (designerLayout == null) {
        break missingId;
      }

      id = R.id.introducer_company_edt;
      EditText introducerCompanyEdt = rootView.findViewById(id);
      if (introducerCompanyEdt == null) {
        break missingId;
      }

      id = R.id.introducer_name_edt;
      EditText introducerNameEdt = rootView.findViewById(id);
      if (introducerNameEdt == null) {
        break missingId;
      }

      id = R.id.introducer_phone_edt;
      EditText introducerPhoneEdt = rootView.findViewById(id);
      if (introducerPhoneEdt == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.need_info_edt;
      EditText needInfoEdt = rootView.findViewById(id);
      if (needInfoEdt == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.realname_tv;
      TextView realnameTv = rootView.findViewById(id);
      if (realnameTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.remarks_edt;
      EditText remarksEdt = rootView.findViewById(id);
      if (remarksEdt == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.type_rv;
      RecyclerView typeRv = rootView.findViewById(id);
      if (typeRv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new LlAddItemBinding((LinearLayout) rootView, addressEt, btnSave, causationTv,
          designerLayout, introducerCompanyEdt, introducerNameEdt, introducerPhoneEdt, nameEdt,
          needInfoEdt, phoneEdt, realnameTv, regionTv, remarksEdt, rvPic, rvTitle, sexTv, tvCancel,
          typeRv, typeTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
