/*
 * Adapts ViewModelModule.providesCustomerOptionAdapter to Dagger's Factory interface: get takes an
 * Activity and an ApiService from the stored providers and sends them through the static helper to
 * the module method. That method passes both straight to the CustomerOptionAdapter constructor
 * without attaching a view, so unlike the view-model factories this one places no IView
 * requirement on the activity.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.adapter.CustomerOptionAdapter;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidesCustomerOptionAdapterFactory implements Factory<CustomerOptionAdapter> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvidesCustomerOptionAdapterFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerOptionAdapter get() {
    return providesCustomerOptionAdapter(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvidesCustomerOptionAdapterFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvidesCustomerOptionAdapterFactory(module, activityProvider, apiServiceProvider);
  }

  public static CustomerOptionAdapter providesCustomerOptionAdapter(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesCustomerOptionAdapter(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
