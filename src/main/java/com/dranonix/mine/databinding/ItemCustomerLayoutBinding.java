/*
 * Binds the views of item_customer_layout to final public fields: a CardView root holding a
 * CheckBox, a LinearLayout and nine TextViews. Both inflate overloads inflate the layout and defer
 * to bind. bind resolves eleven IDs in declaration order and only then builds the binding through
 * the private constructor. Any missing ID ends bind with a NullPointerException naming it, so
 * every field of a returned binding is non-null and fixed for its lifetime.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemCustomerLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvArchivist;

  @NonNull
  public final TextView tvArchivistValue;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCustomerNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTel;

  private ItemCustomerLayoutBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvArchivist,
      @NonNull TextView tvArchivistValue, @NonNull TextView tvChannel,
      @NonNull TextView tvCustomerNew, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRecord, @NonNull TextView tvStatus, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tagLayout = tagLayout;
    this.tvArchivist = tvArchivist;
    this.tvArchivistValue = tvArchivistValue;
    this.tvChannel = tvChannel;
    this.tvCustomerNew = tvCustomerNew;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes produce no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the card root itself. Attachment, when
    // requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. A layout lacking tv_record passes the first eight checks,
    // breaks on the ninth and reports tv_record; tv_status and tv_tel are never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_archivist;
      TextView tvArchivist = rootView.findViewById(id);
      if (tvArchivist == null) {
        break missingId;
      }

      id = R.id.tv_archivist_value;
      TextView tvArchivistValue = rootView.findViewById(id);
      if (tvArchivistValue == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_customer_new;
      TextView tvCustomerNew = rootView.findViewById(id);
      if (tvCustomerNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemCustomerLayoutBinding((CardView) rootView, checkbox, tagLayout, tvArchivist,
          tvArchivistValue, tvChannel, tvCustomerNew, tvName, tvPhone, tvRecord, tvStatus, tvTel);
    }
    // The failing ID kept in id is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
