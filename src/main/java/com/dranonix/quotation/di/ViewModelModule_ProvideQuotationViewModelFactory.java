/*
 * Wraps ViewModelModule.provideQuotationViewModel as a Dagger Factory for QuotationViewModel. The
 * factory keeps the module and the Activity and ApiService providers. Each get() resolves both
 * providers and hands the results to the static helper, which invokes the module method and fails
 * on a null return. The module constructs with new, so each get() yields a distinct view model
 * that is already attached to its view.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideQuotationViewModelFactory implements Factory<QuotationViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideQuotationViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationViewModel get() {
    // The providers are queried on each call, the Activity before the ApiService.
    return provideQuotationViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideQuotationViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideQuotationViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static QuotationViewModel provideQuotationViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideQuotationViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
