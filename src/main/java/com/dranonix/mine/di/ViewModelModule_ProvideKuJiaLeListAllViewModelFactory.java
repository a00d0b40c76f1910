/*
 * Adapts the module's provideKuJiaLeListAllViewModel into a Factory the injection graph can call.
 * Construction just stores the module and the two providers; get() pulls the current Activity and
 * unqualified ApiService, passes them through the static helper to the module, and the helper
 * refuses to return null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.KuJiaLeListAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideKuJiaLeListAllViewModelFactory implements Factory<KuJiaLeListAllViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideKuJiaLeListAllViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Holds no cached value, so two calls give two separate view models, each attached to the
   * Activity.
   */
  @Override
  public KuJiaLeListAllViewModel get() {
    return provideKuJiaLeListAllViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static way to obtain the factory; it passes its arguments straight to the constructor.
   */
  public static ViewModelModule_ProvideKuJiaLeListAllViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideKuJiaLeListAllViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Module result is checked with checkNotNull, which throws NullPointerException with the message
   * when it is null.
   */
  public static KuJiaLeListAllViewModel provideKuJiaLeListAllViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideKuJiaLeListAllViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
