/*
 * Serves CustomerQuotationInfoViewModel to the injection graph. The factory holds the module plus
 * providers for the Activity and the unqualified ApiService; get() fetches one of each, calls the
 * module's provide method through the static helper, and the helper turns a null result into an
 * immediate NullPointerException with a fixed message.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.CustomerQuotationInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCustomerQuotationInfoViewModelFactory implements Factory<CustomerQuotationInfoViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCustomerQuotationInfoViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * No instance is kept between calls; both providers are consulted every time.
   */
  @Override
  public CustomerQuotationInfoViewModel get() {
    return provideCustomerQuotationInfoViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor with the same three arguments.
   */
  public static ViewModelModule_ProvideCustomerQuotationInfoViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCustomerQuotationInfoViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CustomerQuotationInfoViewModel provideCustomerQuotationInfoViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideCustomerQuotationInfoViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
