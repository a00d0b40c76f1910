/*
 * Dagger Factory for WitnessViewModel. It stores the module and two providers until get is called.
 * get then resolves an Activity and an ApiService and passes them to
 * ViewModelModule.provideWitnessViewModel, which constructs the model and attaches it to the
 * Activity. A null result, or an Activity that is not an IView, makes get throw. The static helper
 * takes the arguments directly for callers that already hold them.
 */
package com.dranonix.witness.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideWitnessViewModelFactory
    implements Factory<WitnessViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideWitnessViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WitnessViewModel get() {
    // Nothing is cached here: each call fetches fresh values from both providers and builds
    // another model.
    return provideWitnessViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideWitnessViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideWitnessViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static WitnessViewModel provideWitnessViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideWitnessViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
