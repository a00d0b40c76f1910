/*
 * Binds the item_exam_result4 layout: a RelativeLayout root and a single required text view,
 * tvNum. As in the other item bindings, inflate delegates to bind, and bind either returns a
 * complete binding or throws.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemExamResult4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  private ItemExamResult4Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResult4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so layout attributes on the root are not turned
    // into layout parameters by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamResult4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_result4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResult4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_num is absent, the break leaves id set to R.id.tv_num. The code after the block turns
    // that id into a readable name for the NullPointerException message.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemExamResult4Binding((RelativeLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
