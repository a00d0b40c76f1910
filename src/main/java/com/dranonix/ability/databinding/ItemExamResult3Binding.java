/*
 * Wraps the item_exam_result3 layout, whose root is a LinearLayout, exposing one image view and
 * two text views as final fields. An instance comes from inflate, which inflates the layout and
 * hands the root to bind, or from calling bind directly on a view built elsewhere. bind resolves
 * ivUrl, then tvContent, then tvTitle, and constructs the binding only once all three are found.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemExamResult3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemExamResult3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResult3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamResult3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the following check decides whether the
    // root is added to parent. With the one-argument overload, parent is null and nothing is
    // added.
    View root = inflater.inflate(R.layout.item_exam_result3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResult3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_url;
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExamResult3Binding((LinearLayout) rootView, ivUrl, tvContent, tvTitle);
    }
    // The resource name, which includes the package and id name, lets the exception message
    // identify which required child the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
