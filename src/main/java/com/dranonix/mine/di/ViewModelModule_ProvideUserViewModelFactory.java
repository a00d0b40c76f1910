/*
 * Builds a UserViewModel for the dependency graph from an Activity and two separate ApiService
 * providers. get() resolves all three and passes them to the module's provideUserViewModel through
 * a static helper that rejects null. Because both services share the ApiService type, the order in
 * which they are passed decides which one the module receives as apiService and which as
 * apiServiceWx.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * A second ApiService binding, kept distinct from apiServiceProvider; the two must not be
   * swapped when wiring create().
   */
  private final Provider<ApiService> apiServiceWxProvider;

  public ViewModelModule_ProvideUserViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiServiceWxProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceWxProvider = apiServiceWxProvider;
  }

  @Override
  public UserViewModel get() {
    // Arguments go in the order apiService, then apiServiceWx, matching the module method's
    // parameters.
    return provideUserViewModel(module, activityProvider.get(), apiServiceProvider.get(), apiServiceWxProvider.get());
  }

  public static ViewModelModule_ProvideUserViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> apiServiceWxProvider) {
    return new ViewModelModule_ProvideUserViewModelFactory(module, activityProvider, apiServiceProvider, apiServiceWxProvider);
  }

  public static UserViewModel provideUserViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService, ApiService apiServiceWx) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserViewModel(activity, apiService, apiServiceWx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
