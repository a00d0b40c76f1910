/*
 * Wraps ViewModelModule.provideSystemImportViewModel as a Dagger Factory for
 * SystemImportViewModel. Construction stores the module and the Activity and ApiService providers.
 * Each get() resolves both providers and forwards the results to the static helper, which invokes
 * the module method and null-checks the result. The module builds with new, so every get()
 * produces a separate instance that is already attached.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.SystemImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSystemImportViewModelFactory implements Factory<SystemImportViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSystemImportViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemImportViewModel get() {
    return provideSystemImportViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Like the constructor, create only stores its arguments. No provider is queried until get()
   * runs.
   */
  public static ViewModelModule_ProvideSystemImportViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSystemImportViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static SystemImportViewModel provideSystemImportViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSystemImportViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
