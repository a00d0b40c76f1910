/*
 * Binds the fourth course detail item layout, a FrameLayout root that also serves as flContent,
 * holding one TextView named tvHtml. With only one child to find, bind needs no labelled block: it
 * looks up tv_html once and throws right away if it is absent.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

public final class ItemCourseDetail4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvHtml;

  private ItemCourseDetail4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetail4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root that bind expects.
    View root = inflater.inflate(R.layout.item_course_detail_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetail4Binding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before the
    // tv_html lookup.
    FrameLayout flContent = (FrameLayout) rootView;

    int id = R.id.tv_html;
    TextView tvHtml = rootView.findViewById(id);
    if (tvHtml == null) {
      // Converts the id to its resource name for the message, matching the error format of the
      // other bindings.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both rootView and flContent receive the same FrameLayout.
    return new ItemCourseDetail4Binding((FrameLayout) rootView, flContent, tvHtml);
  }
}
