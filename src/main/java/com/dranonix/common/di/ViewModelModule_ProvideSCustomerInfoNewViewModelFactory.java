/*
 * Adapts ViewModelModule.provideSCustomerInfoNewViewModel to Dagger's Factory interface: get asks
 * the stored providers for an Activity and an ApiService and forwards them, with the module,
 * through the static helper. The module method builds a CustomerInfoNewViewModel on the ApiService
 * and attaches the activity as its IView, so each get returns a new, already attached view model.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.CustomerInfoNewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSCustomerInfoNewViewModelFactory implements Factory<CustomerInfoNewViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSCustomerInfoNewViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerInfoNewViewModel get() {
    // The Activity provider is called first because Java evaluates arguments left to right.
    return provideSCustomerInfoNewViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSCustomerInfoNewViewModelFactory create(
      ViewModelModule module, Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSCustomerInfoNewViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CustomerInfoNewViewModel provideSCustomerInfoNewViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so get never hands back null.
    return Preconditions.checkNotNull(instance.provideSCustomerInfoNewViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
