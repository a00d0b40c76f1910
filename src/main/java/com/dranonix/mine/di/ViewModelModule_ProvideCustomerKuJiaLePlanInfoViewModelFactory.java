/*
 * Produces CustomerKuJiaLePlanInfoViewModel instances for the injection graph by delegating to the
 * module's matching provide method. The Activity and unqualified ApiService providers are stored
 * at construction and read only inside get(), so each request sees whatever they currently supply;
 * the static helper enforces that the module never returns null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCustomerKuJiaLePlanInfoViewModelFactory implements Factory<CustomerKuJiaLePlanInfoViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCustomerKuJiaLePlanInfoViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Reads both providers on every call, so repeated calls return distinct view models attached to
   * the current Activity.
   */
  @Override
  public CustomerKuJiaLePlanInfoViewModel get() {
    return provideCustomerKuJiaLePlanInfoViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor; it performs no checks on the module or
   * providers passed in.
   */
  public static ViewModelModule_ProvideCustomerKuJiaLePlanInfoViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCustomerKuJiaLePlanInfoViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Fails with NullPointerException and the fixed message if the module's method yields null.
   */
  public static CustomerKuJiaLePlanInfoViewModel provideCustomerKuJiaLePlanInfoViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideCustomerKuJiaLePlanInfoViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
