/*
 * Exposes KuJiaLeListViewModel to the injection graph through the Factory interface. The module
 * and the providers for Activity and ApiService are fixed at construction; each get() resolves
 * both, calls the module's provide method through the static helper, and the helper throws when
 * the result is null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.KuJiaLeListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideKuJiaLeListViewModelFactory implements Factory<KuJiaLeListViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideKuJiaLeListViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Every call triggers a fresh construction and attach inside the module method.
   */
  @Override
  public KuJiaLeListViewModel get() {
    return provideKuJiaLeListViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; no validation of its arguments.
   */
  public static ViewModelModule_ProvideKuJiaLeListViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideKuJiaLeListViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static KuJiaLeListViewModel provideKuJiaLeListViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideKuJiaLeListViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
