/*
 * Defers CartViewModel creation to ViewModelModule and pulls the Activity and ApiService from
 * their providers inside get(). Every get() call therefore builds a new view model, attached to
 * whatever Activity the provider returns at that moment.
 */
package com.lorrolia.cart.di;

import android.app.Activity;

import com.lorrolia.cart.vm.CartViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCartViewModelFactory implements Factory<CartViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCartViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CartViewModel get() {
    // Both providers are read here rather than in the constructor, so their values are fetched on
    // each call and never stored in this factory.
    return provideCartViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideCartViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCartViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CartViewModel provideCartViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting a null view model be injected.
    return Preconditions.checkNotNull(instance.provideCartViewModel(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
