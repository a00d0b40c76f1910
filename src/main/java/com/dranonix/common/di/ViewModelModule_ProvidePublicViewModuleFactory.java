/*
 * Adapts ViewModelModule.providePublicViewModule to Dagger's Factory interface: each get resolves
 * an Activity and an ApiService from the stored providers and routes them through the static
 * helper into the module method. The resulting view model has been constructed with the ApiService
 * and attached to the activity as its IView before it reaches the caller.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.PublicViewModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvidePublicViewModuleFactory implements Factory<PublicViewModule> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvidePublicViewModuleFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublicViewModule get() {
    // Provider values are fetched on every call, so what get returns follows whatever the
    // providers currently yield.
    return providePublicViewModule(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvidePublicViewModuleFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvidePublicViewModuleFactory(module, activityProvider, apiServiceProvider);
  }

  public static PublicViewModule providePublicViewModule(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // Throws NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providePublicViewModule(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
