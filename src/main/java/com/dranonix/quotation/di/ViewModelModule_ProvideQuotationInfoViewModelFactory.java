/*
 * Wraps ViewModelModule.provideQuotationInfoViewModel as a Dagger Factory for
 * QuotationInfoViewModel. The module and the Activity and ApiService providers are stored when the
 * factory is built. Each get() resolves both providers and passes the results to the static
 * helper, which calls the module and checks the result for null. Since the module uses new, each
 * get() returns a fresh instance that is already attached.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.QuotationInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideQuotationInfoViewModelFactory implements Factory<QuotationInfoViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideQuotationInfoViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationInfoViewModel get() {
    // Arguments are evaluated left to right, so the Activity is obtained before the ApiService on
    // every call.
    return provideQuotationInfoViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideQuotationInfoViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideQuotationInfoViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static QuotationInfoViewModel provideQuotationInfoViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideQuotationInfoViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
