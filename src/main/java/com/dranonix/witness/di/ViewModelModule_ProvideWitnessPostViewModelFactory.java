/*
 * Dagger Factory for WitnessPostViewModel. The constructor and create only store the module and
 * the two providers. Each get resolves an Activity and an ApiService, then calls
 * ViewModelModule.provideWitnessPostViewModel, which builds the model and attaches it, so an
 * Activity that is not an IView fails inside get. The static helper lets callers pass the
 * arguments directly without providers, and, like get, it rejects a null result.
 */
package com.dranonix.witness.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.witness.vm.WitnessPostViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideWitnessPostViewModelFactory
    implements Factory<WitnessPostViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideWitnessPostViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WitnessPostViewModel get() {
    // The Activity is resolved before the ApiService, following argument order; both providers are
    // queried again on every call.
    return provideWitnessPostViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideWitnessPostViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideWitnessPostViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static WitnessPostViewModel provideWitnessPostViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideWitnessPostViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
