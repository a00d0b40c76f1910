/*
 * Wraps the item_popu_choose_type2 layout: two button texts, a description text, a name text and
 * the RelativeLayout root. inflate creates the tree and passes it to bind. bind first casts the
 * root, then checks the four text children in order, and throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ItemPopuChooseType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Refers to the same object as rootLayout, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemPopuChooseType2Binding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPopuChooseType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuChooseType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachToRoot stays false; attaching is done explicitly,
    // so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_popu_choose_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuChooseType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException even when all children exist.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.tv_btn1;
      TextView tvBtn1 = (TextView) rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = (TextView) rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPopuChooseType2Binding((RelativeLayout) rootView, rootView2, tvBtn1, tvBtn2,
          tvDes, tvName);
    }
    // Reached only through a break, when id holds the ID of the first absent child, such as tv_des
    // when both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
