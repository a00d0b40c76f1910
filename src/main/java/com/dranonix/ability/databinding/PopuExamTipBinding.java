/*
 * Binds the popu_exam_tip layout, exposing only its LinearLayout root and no child views. inflate
 * builds the tree and calls bind, which performs no lookups.
 */
package com.dranonix.ability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonix.ability.R;

import java.util.Objects;

/**
 * 答题规则、警告提示
 */
public final class PopuExamTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopuExamTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuExamTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuExamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is manual, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popu_exam_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuExamTipBinding bind(@NonNull View rootView) {
    // With no children to find, the only failures are a null root, which throws with the message
    // rootView, and the cast, which throws for a non-LinearLayout root.
    Objects.requireNonNull(rootView, "rootView");
    return new PopuExamTipBinding((LinearLayout) rootView);
  }
}
