/*
 * Binds the pop_activity_rules layout, a LinearLayout root holding an ImageView, a TextView, an
 * EditText and a title TextView, to final fields. inflate builds the tree and hands it to bind;
 * bind can also be used on its own. bind checks the children in a fixed order and throws with the
 * missing resource name when one is absent. One field, layoutRoot, is filled from the root itself
 * rather than by an id lookup, so it always refers to the same view as getRoot.
 */
package com.dranonix.activity.databinding;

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

import com.dranonix.activity.R;

public final class PopActivityRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseProd;

  @NonNull
  public final TextView btnConfig;

  @NonNull
  public final EditText edRules;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * When built through bind, rootView and layoutRoot receive the same object.
   */
  private PopActivityRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseProd, @NonNull TextView btnConfig, @NonNull EditText edRules,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseProd = btnCloseProd;
    this.btnConfig = btnConfig;
    this.edRules = edRules;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the new root rather than the parent. Attachment, if
    // requested, follows on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityRulesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_close_prod, btn_config, ed_rules, then tvTitle. On a break, id still
    // names the lookup that returned null.
    missingId: {
      id = R.id.btn_close_prod;
      ImageView btnCloseProd = rootView.findViewById(id);
      if (btnCloseProd == null) {
        break missingId;
      }

      id = R.id.btn_config;
      TextView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.ed_rules;
      EditText edRules = rootView.findViewById(id);
      if (edRules == null) {
        break missingId;
      }

      // The root is cast here, before the tvTitle lookup. A non-LinearLayout root therefore throws
      // ClassCastException even when tvTitle is also missing.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopActivityRulesBinding((LinearLayout) rootView, btnCloseProd, btnConfig, edRules,
          layoutRoot, tvTitle);
    }
    // Reached only by a break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
