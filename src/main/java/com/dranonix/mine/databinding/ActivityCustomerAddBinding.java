/*
 * Wraps the activity_customer_add layout, resolving nine child views by id into final typed fields
 * alongside the root LinearLayout. inflate inflates the layout detached, adds it to the parent
 * only on request, and passes the result to bind. bind checks the ids one after another and throws
 * NullPointerException naming the first id it cannot find, so an instance exists only when the
 * layout contains all nine. Views are looked up once at bind time; later changes to the tree are
 * not reflected in the fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityCustomerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtCustomerTel;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRealname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, so the stored references are the views found there.
   */
  private ActivityCustomerAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText edtCustomerName,
      @NonNull EditText edtCustomerTel, @NonNull LinearLayoutCompat llInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRealname, @NonNull TextView tvSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtCustomerName = edtCustomerName;
    this.edtCustomerTel = edtCustomerTel;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvRealname = tvRealname;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_customer_name;
      EditText edtCustomerName = (EditText) rootView.findViewById(id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edt_customer_tel;
      EditText edtCustomerTel = (EditText) rootView.findViewById(id);
      if (edtCustomerTel == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout under ll_info
      // would fail this cast with ClassCastException.
      LinearLayoutCompat llInfo = (LinearLayoutCompat) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // This id is the camel-case recyclerView, so the layout must declare exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = (TextView) rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last; a non-LinearLayout root fails here after all nine children were
      // found.
      return new ActivityCustomerAddBinding((LinearLayout) rootView, btnBack, btnSave,
          edtCustomerName, edtCustomerTel, llInfo, recyclerView, tvRealname, tvSex, tvTitle);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
