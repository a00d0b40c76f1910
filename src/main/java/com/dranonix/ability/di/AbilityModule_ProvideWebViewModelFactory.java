/*
 * Provides WebViewModel instances through the Factory interface. get fetches an Activity and an
 * ApiService from the stored providers and delegates to AbilityModule.provideWebViewModel via the
 * static helper, which refuses a null result.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.WebViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideWebViewModelFactory implements Factory<WebViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideWebViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached; each call resolves both providers again and returns a new view model.
   */
  @Override
  public WebViewModel get() {
    return provideWebViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideWebViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideWebViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Static form of the provision. It throws a NullPointerException with the given message when the
   * module returns null.
   */
  public static WebViewModel provideWebViewModel(AbilityModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideWebViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
