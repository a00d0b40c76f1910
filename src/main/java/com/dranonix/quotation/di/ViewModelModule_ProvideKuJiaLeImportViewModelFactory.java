/*
 * Wraps ViewModelModule.provideKuJiaLeImportViewModel as a Dagger Factory for
 * KuJiaLeImportViewModel. The module and the Activity and ApiService providers are stored at
 * construction. Each get() resolves both providers and hands the results to the static helper,
 * which calls the module and checks the result for null. Since the module uses new, repeated get()
 * calls return distinct, already attached instances.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.KuJiaLeImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideKuJiaLeImportViewModelFactory implements Factory<KuJiaLeImportViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideKuJiaLeImportViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KuJiaLeImportViewModel get() {
    // The providers are resolved on every call, in argument order: first the Activity, then the
    // ApiService.
    return provideKuJiaLeImportViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideKuJiaLeImportViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideKuJiaLeImportViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static KuJiaLeImportViewModel provideKuJiaLeImportViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideKuJiaLeImportViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
