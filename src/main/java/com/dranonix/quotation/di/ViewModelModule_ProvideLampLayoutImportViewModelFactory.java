/*
 * Wraps ViewModelModule.provideLampLayoutImportViewModel as a Dagger Factory for
 * LampLayoutImportViewModel. Construction only stores the module and the Activity and ApiService
 * providers. Each get() then resolves them and hands the results to the static helper, which
 * invokes the module method and fails on a null return. The module creates the object with new, so
 * each get() produces a separate view model already attached to the Activity.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.LampLayoutImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLampLayoutImportViewModelFactory implements Factory<LampLayoutImportViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideLampLayoutImportViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LampLayoutImportViewModel get() {
    return provideLampLayoutImportViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Like the constructor, create only stores its arguments. No provider is queried until get()
   * runs.
   */
  public static ViewModelModule_ProvideLampLayoutImportViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideLampLayoutImportViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static LampLayoutImportViewModel provideLampLayoutImportViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLampLayoutImportViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
