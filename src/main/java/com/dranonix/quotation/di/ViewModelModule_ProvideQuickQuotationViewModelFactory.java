/*
 * Wraps ViewModelModule.provideQuickQuotationViewModel as a Dagger Factory for
 * QuickQuotationViewModel. The module and the Activity and ApiService providers are held for later
 * use. Each get() resolves those providers and passes the results to the static helper, which
 * calls the module and rejects a null result. Because the module creates the view model with new,
 * each get() returns a new instance that is already attached.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.QuickQuotationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideQuickQuotationViewModelFactory implements Factory<QuickQuotationViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideQuickQuotationViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickQuotationViewModel get() {
    // Both providers are queried on every call, the Activity first and the ApiService second.
    return provideQuickQuotationViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideQuickQuotationViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideQuickQuotationViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static QuickQuotationViewModel provideQuickQuotationViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideQuickQuotationViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
