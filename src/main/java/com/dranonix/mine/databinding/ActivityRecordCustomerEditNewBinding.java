/*
 * Holds typed references to a LinearLayout root and twenty-one views of the
 * activity_record_customer_edit_new layout: nine EditTexts, seven TextViews, an ImageView, a
 * nested LinearLayout and three RecyclerViews. inflate builds the view tree and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks the views up one by
 * one under that root and builds the holder only when all are found. A layout missing any of them
 * therefore fails at bind time rather than at first use.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityRecordCustomerEditNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed and looked up as an EditText, so the view with id causation_tv must be an EditText or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException.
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

  /**
   * One of three RecyclerViews held here, along with rvTitle and typeRv. The holder only stores
   * them; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes the root and all twenty-one views in the same order bind finds them. Being private, it
   * fills the NonNull fields only after bind has checked each one.
   */
  private ActivityRecordCustomerEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEt, @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull EditText causationTv, @NonNull LinearLayout designerLayout,
      @NonNull EditText introducerCompanyEdt, @NonNull EditText introducerNameEdt,
      @NonNull EditText introducerPhoneEdt, @NonNull EditText nameEdt,
      @NonNull EditText needInfoEdt, @NonNull EditText phoneEdt, @NonNull TextView realnameTv,
      @NonNull TextView regionTv, @NonNull EditText remarksEdt, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvTitle, @NonNull TextView sexTv, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull RecyclerView typeRv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btnBack = btnBack;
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
    this.tvTitle = tvTitle;
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  /**
   * Returns the same view that bind received, so on the inflate path it is the freshly inflated
   * root, already attached when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCustomerEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCustomerEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is still passed so the root gets layout params suited to it.
    // Attaching is left to addView because inflate with attachToRoot true would return the parent
    // instead of the root that bind expects.
    View root = inflater.inflate(R.layout.activity_record_customer_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCustomerEditNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Twenty-one lookups run in field order, each setting id before its findViewById call. The
    // first null breaks out with id naming that view, and later views are not searched. For
    // example, if only remarks_edt is absent, thirteen lookups succeed and the fourteenth leaves
    // id equal to R.id.remarks_edt.
    missingId: {
      id = R.id.address_et;
      EditText addressEt = rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only when all twenty-one lookups returned non-null. The cast requires the bound
      // root itself to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityRecordCustomerEditNewBinding((LinearLayout) rootView, addressEt, btnBack,
          btnSave, causationTv, designerLayout, introducerCompanyEdt, introducerNameEdt,
          introducerPhoneEdt, nameEdt, needInfoEdt, phoneEdt, realnameTv, regionTv, remarksEdt,
          rvPic, rvTitle, sexTv, tvCancel, tvTitle, typeRv, typeTv);
    }
    // getResourceName turns the numeric id into a name such as package:id/remarks_edt, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
