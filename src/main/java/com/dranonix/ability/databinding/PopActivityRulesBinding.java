/*
 * Gives typed access to the views of the pop_activity_rules layout. The inflate overloads build
 * the tree and pass it to bind, which finds three children by id and reuses the root itself as
 * layoutRoot before constructing the binding. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.dranonix.ability.databinding;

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

import com.dranonix.ability.R;

/**
 * 活动规则说明
 */
public final class PopActivityRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭 Pop
   */
  @NonNull
  public final ImageView btnCloseProd;

  /**
   * 提交配置
   */
  @NonNull
  public final TextView btnConfig;

  /**
   * 规则输入
   */
  @NonNull
  public final EditText edRules;

  /**
   * Not a separate child: bind fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private PopActivityRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCloseProd,
      @NonNull TextView btnConfig, @NonNull EditText edRules, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvTitle) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here and done by hand below, so the binding always wraps the inflated
    // root. The parent only supplies layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btn_close_prod, btn_config, ed_rules, then tvTitle. The first null leaves its id
    // in id and jumps past the return to the throw.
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

      // No lookup and no null check here: the root is cast directly, which throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopActivityRulesBinding((LinearLayout) rootView, btnCloseProd, btnConfig, edRules,
          layoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
