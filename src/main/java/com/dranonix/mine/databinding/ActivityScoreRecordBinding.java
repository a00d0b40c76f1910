/*
 * Declares the data-binding holder for activity_score_record, which exposes a back image, a top
 * bar, an explain text and a RecyclerView alongside a SmartRefreshLayout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * and those return an instance of a concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dranonix.mine.R;

public abstract class ActivityScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvExplain;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored without checks, so their non-null state rests on the caller.
   */
  protected ActivityScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, RelativeLayout rlTopBar,
      SmartRefreshLayout smartRefreshLayout, TextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.rlTopBar = rlTopBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root is left detached.
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, null, false, component);
  }

  public static ActivityScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_score_record; the layout id passed along
    // lets the library choose the matching binding class.
    return (ActivityScoreRecordBinding)bind(component, view, R.layout.activity_score_record);
  }
}
