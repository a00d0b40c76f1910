/*
 * Binds the activity_explain layout to a text view and to a top bar that is wrapped in its own
 * LayoutTopBarTitleBinding from the common module. Callers inflate the layout, or pass a root to
 * bind. bind finds both views by id and then hands the bar's subtree to the nested binding's bind.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.databinding.LayoutTopBarTitleBinding;
import com.dranonix.mine.R;

public final class ActivityExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding, not a view; the bar's child views are reached through this object, and the
   * object's own bind call decides which of those children are required.
   */
  @NonNull
  public final LayoutTopBarTitleBinding topBar;

  private ActivityExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull LayoutTopBarTitleBinding topBar) {
    this.rootView = rootView;
    this.textView = textView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only its presence is checked here; its concrete type is
      // left to the nested binding.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind, such as a missing child view, is thrown from there and
      // does not pass through the missing-view handling below.
      LayoutTopBarTitleBinding binding_topBar = LayoutTopBarTitleBinding.bind(topBar);

      return new ActivityExplainBinding((LinearLayout) rootView, textView, binding_topBar);
    }
    // Only the two lookups in this method can break to this point, so the reported name is either
    // text_view or top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
