/*
 * Binds the activity_customer_add_new layout, resolving seventeen child views into final typed
 * fields: eight EditTexts, seven TextViews, one ImageView and one LinearLayout, all under a root
 * LinearLayout. inflate builds the tree detached, attaches it to a parent only when asked, then
 * hands it to bind. bind looks the ids up in alphabetical order and throws NullPointerException
 * naming the first one it cannot find, so a returned binding always carries all seventeen views.
 * getRoot gives callers the root to display, and the fields give them direct access to the form
 * widgets.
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
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityCustomerAddNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only stores it after casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView causationTv;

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
  public final TextView sexTv;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order; since eight
   * share the EditText type, swapping two of them would still compile but attach each field to the
   * wrong view.
   */
  private ActivityCustomerAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEt, @NonNull ImageView btnBack, @NonNull TextView btnSave,
      @NonNull TextView causationTv, @NonNull LinearLayout designerLayout,
      @NonNull EditText introducerCompanyEdt, @NonNull EditText introducerNameEdt,
      @NonNull EditText introducerPhoneEdt, @NonNull EditText nameEdt,
      @NonNull EditText needInfoEdt, @NonNull EditText phoneEdt, @NonNull TextView realnameTv,
      @NonNull TextView regionTv, @NonNull EditText remarksEdt, @NonNull TextView sexTv,
      @NonNull TextView tvCustomerType, @NonNull TextView tvTitle) {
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
    this.sexTv = sexTv;
    this.tvCustomerType = tvCustomerType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the call returns the layout's own root; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.activity_customer_add_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; after a break it holds the first missing id, which the
    // code after the block reports.
    missingId: {
      id = R.id.address_et;
      // A view found under this id but not an EditText fails with ClassCastException, not the
      // NullPointerException below.
      EditText addressEt = (EditText) rootView.findViewById(id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // A Button would also pass this cast, since Button extends TextView.
      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.causation_tv;
      TextView causationTv = (TextView) rootView.findViewById(id);
      if (causationTv == null) {
        break missingId;
      }

      // The view must be a LinearLayout or subclass; LinearLayoutCompat would not pass this cast.
      id = R.id.designer_layout;
      LinearLayout designerLayout = (LinearLayout) rootView.findViewById(id);
      if (designerLayout == null) {
        break missingId;
      }

      id = R.id.introducer_company_edt;
      EditText introducerCompanyEdt = (EditText) rootView.findViewById(id);
      if (introducerCompanyEdt == null) {
        break missingId;
      }

      id = R.id.introducer_name_edt;
      EditText introducerNameEdt = (EditText) rootView.findViewById(id);
      if (introducerNameEdt == null) {
        break missingId;
      }

      id = R.id.introducer_phone_edt;
      EditText introducerPhoneEdt = (EditText) rootView.findViewById(id);
      if (introducerPhoneEdt == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = (EditText) rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.need_info_edt;
      EditText needInfoEdt = (EditText) rootView.findViewById(id);
      if (needInfoEdt == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = (EditText) rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.realname_tv;
      TextView realnameTv = (TextView) rootView.findViewById(id);
      if (realnameTv == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = (TextView) rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.remarks_edt;
      EditText remarksEdt = (EditText) rootView.findViewById(id);
      if (remarksEdt == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = (TextView) rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = (TextView) rootView.findViewById(id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root cast is the last check
      // that can fail.
      return new ActivityCustomerAddNewBinding((LinearLayout) rootView, addressEt, btnBack, btnSave,
          causationTv, designerLayout, introducerCompanyEdt, introducerNameEdt, introducerPhoneEdt,
          nameEdt, needInfoEdt, phoneEdt, realnameTv, regionTv, remarksEdt, sexTv, tvCustomerType,
          tvTitle);
    }
    // The message joins the fixed text with the resource name, so if both name_edt and tv_title
    // were missing it would name name_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
