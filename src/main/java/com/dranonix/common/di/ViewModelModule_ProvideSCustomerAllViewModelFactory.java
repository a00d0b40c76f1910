/*
 * Adapts ViewModelModule.provideSCustomerAllViewModel to Dagger's Factory interface. The module
 * instance and the Activity and ApiService providers are fixed at construction; get queries both
 * providers and passes the results through the static provideSCustomerAllViewModel to the module
 * method. That method casts the activity to IView and attaches it, so an activity without IView
 * makes get throw ClassCastException.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.CustomerAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSCustomerAllViewModelFactory implements Factory<CustomerAllViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSCustomerAllViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerAllViewModel get() {
    return provideSCustomerAllViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSCustomerAllViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    // Static counterpart of the constructor, taking the same module and providers.
    return new ViewModelModule_ProvideSCustomerAllViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CustomerAllViewModel provideSCustomerAllViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // A null view model from the module method is refused with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideSCustomerAllViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
