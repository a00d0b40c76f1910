/*
 * Wraps ViewModelModule.provideCreatePlanBookViewModel as a Dagger Factory for
 * CreatePlanBookViewModel. The factory stores the module and two providers. Each get() pulls the
 * current Activity and ApiService from them and passes them to the static helper, which calls the
 * module and rejects a null result. Because the module constructs with new, every get() yields a
 * fresh view model that is already attached.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCreatePlanBookViewModelFactory implements Factory<CreatePlanBookViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCreatePlanBookViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CreatePlanBookViewModel get() {
    // Java evaluates arguments left to right, so the Activity provider is queried before the
    // ApiService provider.
    return provideCreatePlanBookViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideCreatePlanBookViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCreatePlanBookViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CreatePlanBookViewModel provideCreatePlanBookViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideCreatePlanBookViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
