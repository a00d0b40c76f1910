/*
 * Provides a VisitorViewModel to the dependency graph. The constructor and create() store the
 * module plus the Activity and ApiService providers. get() resolves both on each call and forwards
 * them to the module's provideVisitorViewModel through the static helper, which rejects null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideVisitorViewModelFactory implements Factory<VisitorViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideVisitorViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VisitorViewModel get() {
    // The providers are asked on every call; this factory keeps nothing between calls.
    return provideVisitorViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideVisitorViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideVisitorViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static VisitorViewModel provideVisitorViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideVisitorViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
