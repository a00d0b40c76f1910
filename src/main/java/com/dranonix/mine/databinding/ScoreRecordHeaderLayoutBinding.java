/*
 * Holds typed references to the seven views of the score record header layout and offers static
 * factories that inflate or bind that layout through the data binding library. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.score_record_header_layout, and the library builds the concrete subclass, whose
 * constructor fills these final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated ones are needed only to supply a
 * specific component.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranonix.mine.R;

public abstract class ScoreRecordHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lltContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Only stores views the subclass has already located; _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected ScoreRecordHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout lltContent, TextView tvAccount, TextView tvDate,
      TextView tvHonor, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.lltContent = lltContent;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvHonor = tvHonor;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ScoreRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreRecordHeaderLayoutBinding>inflateInternal(inflater, R.layout.score_record_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreRecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes get no parent to
    // resolve against until the view is added somewhere.
    return ViewDataBinding.<ScoreRecordHeaderLayoutBinding>inflateInternal(inflater, R.layout.score_record_header_layout, null, false, component);
  }

  public static ScoreRecordHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreRecordHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the library build the binding for this layout id from the given view; the cast narrows
    // its ViewDataBinding result to this type.
    return (ScoreRecordHeaderLayoutBinding)bind(component, view, R.layout.score_record_header_layout);
  }
}
