/*
 * Adapts ViewModelModule.provideLeiShiViewModule to Dagger's Factory interface. The static
 * provideLeiShiViewModule holds the real call so it can be invoked without a factory instance, and
 * get feeds it the module plus values requested from the Activity and ApiService providers. The
 * module method requires the Activity to implement IView, so get fails with ClassCastException
 * otherwise.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.LeiShiViewModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLeiShiViewModuleFactory implements Factory<LeiShiViewModule> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideLeiShiViewModuleFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LeiShiViewModule get() {
    return provideLeiShiViewModule(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideLeiShiViewModuleFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideLeiShiViewModuleFactory(module, activityProvider, apiServiceProvider);
  }

  public static LeiShiViewModule provideLeiShiViewModule(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // checkNotNull rejects a null view model from the module method with this message.
    return Preconditions.checkNotNull(instance.provideLeiShiViewModule(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
