/*
 * Binds the item_visiter_card_tag_edit layout: a LinearLayout root holding an EditText and two
 * TextViews. Inflation goes through inflate to bind, which resolves the three children by ID. It
 * then returns a holder whose fields point at those live views.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ItemVisiterCardTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvCheckValue;

  @NonNull
  public final TextView tvTextName;

  private ItemVisiterCardTagEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvCheckValue, @NonNull TextView tvTextName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvCheckValue = tvCheckValue;
    this.tvTextName = tvTextName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiterCardTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiterCardTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then attached by hand only when
    // asked. That case needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_visiter_card_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiterCardTagEditBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break fires it names the child that was
    // missing. A layout lacking tv_check_value stops there and never tries tv_text_name.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_check_value;
      TextView tvCheckValue = rootView.findViewById(id);
      if (tvCheckValue == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = rootView.findViewById(id);
      if (tvTextName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups return non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ItemVisiterCardTagEditBinding((LinearLayout) rootView, etValue, tvCheckValue,
          tvTextName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
