/*
 * Gives typed access to the key-information layout: a drawing-selection card, two delete images,
 * two editable text fields, a template link text and a plain footer view. inflate creates the view
 * tree and passes it to bind. bind resolves each child by ID in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that ID. The root
 * LinearLayout is exposed twice, through getRoot and through llKeyInfo.
 */
package com.dranonix.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.quotation.R;

public final class LayoutKeyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvToSelectDrawing;

  @NonNull
  public final ImageView ivNameDelete;

  @NonNull
  public final ImageView ivPropertyDelete;

  /**
   * Same object as rootView; bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llKeyInfo;

  /**
   * Declared as an EditText despite its prefix, so bind casts the found view to EditText and fails
   * if the layout uses a plain TextView.
   */
  @NonNull
  public final EditText tvPropertyName;

  @NonNull
  public final EditText tvSelectCustomerAction;

  @NonNull
  public final TextView tvToSelectTemplate;

  /**
   * Kept as a plain View, so no cast is needed when it is looked up. Callers get only the View API
   * from it.
   */
  @NonNull
  public final View vKeyboardFooter;

  private LayoutKeyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvToSelectDrawing, @NonNull ImageView ivNameDelete,
      @NonNull ImageView ivPropertyDelete, @NonNull LinearLayout llKeyInfo,
      @NonNull EditText tvPropertyName, @NonNull EditText tvSelectCustomerAction,
      @NonNull TextView tvToSelectTemplate, @NonNull View vKeyboardFooter) {
    this.rootView = rootView;
    this.cvToSelectDrawing = cvToSelectDrawing;
    this.ivNameDelete = ivNameDelete;
    this.ivPropertyDelete = ivPropertyDelete;
    this.llKeyInfo = llKeyInfo;
    this.tvPropertyName = tvPropertyName;
    this.tvSelectCustomerAction = tvSelectCustomerAction;
    this.tvToSelectTemplate = tvToSelectTemplate;
    this.vKeyboardFooter = vKeyboardFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that the inflater only uses parent for layout params.
    // Whether the view is added then depends on attachToParent alone.
    View root = inflater.inflate(R.layout.layout_key_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_to_select_drawing;
      CardView cvToSelectDrawing = (CardView) rootView.findViewById(id);
      if (cvToSelectDrawing == null) {
        break missingId;
      }

      id = R.id.iv_name_delete;
      ImageView ivNameDelete = (ImageView) rootView.findViewById(id);
      if (ivNameDelete == null) {
        break missingId;
      }

      id = R.id.iv_property_delete;
      ImageView ivPropertyDelete = (ImageView) rootView.findViewById(id);
      if (ivPropertyDelete == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast ties this field to the root, so a root that is
      // not a LinearLayout fails at this point with ClassCastException.
      LinearLayout llKeyInfo = (LinearLayout) rootView;

      id = R.id.tv_property_name;
      EditText tvPropertyName = (EditText) rootView.findViewById(id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_select_customer_action;
      EditText tvSelectCustomerAction = (EditText) rootView.findViewById(id);
      if (tvSelectCustomerAction == null) {
        break missingId;
      }

      id = R.id.tv_to_select_template;
      TextView tvToSelectTemplate = (TextView) rootView.findViewById(id);
      if (tvToSelectTemplate == null) {
        break missingId;
      }

      id = R.id.v_keyboard_footer;
      View vKeyboardFooter = rootView.findViewById(id);
      if (vKeyboardFooter == null) {
        break missingId;
      }

      return new LayoutKeyInformationBinding((LinearLayout) rootView, cvToSelectDrawing,
          ivNameDelete, ivPropertyDelete, llKeyInfo, tvPropertyName, tvSelectCustomerAction,
          tvToSelectTemplate, vKeyboardFooter);
    }
    // Reached only through a break, when id names the child that was missing. For example, a
    // layout without tv_select_customer_action is reported under that ID, and the later template
    // and footer lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
