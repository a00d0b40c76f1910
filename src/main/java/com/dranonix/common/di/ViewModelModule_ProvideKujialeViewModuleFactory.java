/*
 * Adapts ViewModelModule.provideKujialeViewModule to Dagger's Factory interface: get obtains an
 * Activity and an ApiService from the providers captured at construction, and the static helper
 * passes them to the module method. The view model arrives already attached to the activity as its
 * IView, and a new one is built on every get because nothing caches it.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.KujialeViewModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideKujialeViewModuleFactory implements Factory<KujialeViewModule> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideKujialeViewModuleFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KujialeViewModule get() {
    return provideKujialeViewModule(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideKujialeViewModuleFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    // create just forwards to the constructor, giving a static way to build the factory from the
    // same three arguments.
    return new ViewModelModule_ProvideKujialeViewModuleFactory(module, activityProvider, apiServiceProvider);
  }

  public static KujialeViewModule provideKujialeViewModule(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKujialeViewModule(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
