/*
 * Collects seventeen child views of add_item_layout into public final fields: nine EditText
 * inputs, four TextViews, three RecyclerViews and one nested LinearLayout, all under a
 * LinearLayout root. The inflate overloads create the view hierarchy and then hand its root to
 * bind, which can also be used on a hierarchy inflated elsewhere. bind walks the ids in
 * constructor-parameter order and either returns a fully populated object or throws, naming the
 * first id it could not find, so callers never see a partly filled binding.
 */
package com.dranonix.common.databinding;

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

import com.dranonix.common.R;

public final class AddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  /**
   * Typed as EditText, so the view under causation_tv must be an EditText or a subclass. A plain
   * TextView there would fail the assignment in bind with ClassCastException.
   */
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
  public final RecyclerView typeRv;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes the views in the same order bind finds them. Being private, it is reached only through
   * bind, after every argument has been checked for null.
   */
  private AddItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull EditText causationTv, @NonNull LinearLayout designerLayout,
      @NonNull EditText introducerCompanyEdt, @NonNull EditText introducerNameEdt,
      @NonNull EditText introducerPhoneEdt, @NonNull EditText nameEdt,
      @NonNull EditText needInfoEdt, @NonNull EditText phoneEdt, @NonNull TextView realnameTv,
      @NonNull TextView regionTv, @NonNull EditText remarksEdt, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvTitle, @NonNull TextView sexTv, @NonNull RecyclerView typeRv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressEt = addressEt;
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
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false, so it uses parent only for layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.add_item_layout, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in the parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before looking it up, so when a lookup
      // returns null the id to report is already in place.
      id = R.id.address_et;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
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
      // The androidx RecyclerView is expected here; the view in the layout must be that class or a
      // subclass for the typed assignment to succeed.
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

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new AddItemLayoutBinding((LinearLayout) rootView, addressEt, causationTv,
          designerLayout, introducerCompanyEdt, introducerNameEdt, introducerPhoneEdt, nameEdt,
          needInfoEdt, phoneEdt, realnameTv, regionTv, remarksEdt, rvPic, rvTitle, sexTv, typeRv,
          typeTv);
    }
    // Example: if every view through phone_edt is found but realname_tv is missing, id holds
    // R.id.realname_tv and the message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
