/*
 * Turns the module's provideCustomerQuickQuotationViewModel into a Factory the graph can call
 * repeatedly. Construction only stores the module and the two providers; the work happens in
 * get(), which resolves an Activity and an ApiService, calls the module through the static helper,
 * and guarantees a non-null result by throwing NullPointerException otherwise.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.CustomerQuickQuotationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCustomerQuickQuotationViewModelFactory implements Factory<CustomerQuickQuotationViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCustomerQuickQuotationViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each invocation resolves fresh dependencies and so builds and attaches a new view model;
   * callers wanting one shared instance must keep the first result.
   */
  @Override
  public CustomerQuickQuotationViewModel get() {
    return provideCustomerQuickQuotationViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; offered as a static way to build the factory.
   */
  public static ViewModelModule_ProvideCustomerQuickQuotationViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCustomerQuickQuotationViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so a null from the module becomes NullPointerException
   * here rather than later.
   */
  public static CustomerQuickQuotationViewModel provideCustomerQuickQuotationViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideCustomerQuickQuotationViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
