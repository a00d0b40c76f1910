/*
 * Wraps ViewModelModule.provideReplacePackageViewModel as a Dagger Factory for
 * ReplacePackageViewModel. The module and the Activity and ApiService providers are stored at
 * construction. Each get() resolves both providers and passes the results to the static helper,
 * which calls the module and rejects a null result. Because the module creates the object with
 * new, each get() returns a new view model that is already attached to the Activity.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.ReplacePackageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideReplacePackageViewModelFactory implements Factory<ReplacePackageViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideReplacePackageViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReplacePackageViewModel get() {
    // Java evaluates these arguments left to right, so the Activity provider runs before the
    // ApiService provider.
    return provideReplacePackageViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideReplacePackageViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideReplacePackageViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ReplacePackageViewModel provideReplacePackageViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideReplacePackageViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
