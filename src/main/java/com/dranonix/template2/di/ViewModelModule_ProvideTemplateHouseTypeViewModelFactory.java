package com.dranonix.template2.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.template2.vm.TemplateHouseTypeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TemplateHouseTypeViewModel that keeps the module and providers for Activity
 * and ApiService. Each get() fetches both values afresh and passes them through the static provide
 * method to the module. A null return from the module is rejected there with a
 * NullPointerException carrying the shown message.
 */
public final class ViewModelModule_ProvideTemplateHouseTypeViewModelFactory implements Factory<TemplateHouseTypeViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideTemplateHouseTypeViewModelFactory(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TemplateHouseTypeViewModel get() {
    // No caching, so two injections get two distinct attached view models.
    return provideTemplateHouseTypeViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideTemplateHouseTypeViewModelFactory create(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideTemplateHouseTypeViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Usable directly by generated components that already hold the module instance.
   */
  public static TemplateHouseTypeViewModel provideTemplateHouseTypeViewModel(ViewModelModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideTemplateHouseTypeViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
