/*
 * Supplies ExplainViewModel to the injection graph on request. The factory stores the module and
 * the Activity and ApiService providers; get() resolves both dependencies, delegates to the
 * module's provide method via the static helper, and the helper enforces a non-null result.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.ExplainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideExplainViewModelFactory implements Factory<ExplainViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideExplainViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Re-resolves both dependencies and builds a new attached view model on every call.
   */
  @Override
  public ExplainViewModel get() {
    return provideExplainViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static form of the constructor with identical arguments.
   */
  public static ViewModelModule_ProvideExplainViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideExplainViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Converts a null from the module into NullPointerException carrying the fixed message.
   */
  public static ExplainViewModel provideExplainViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideExplainViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
