/*
 * Wraps ViewModelModule.provideQuotationImportViewModel as a Dagger Factory for
 * QuotationImportViewModel. Construction stores the module and the Activity and ApiService
 * providers without resolving them. Each get() resolves both providers and forwards the results to
 * the static helper, which invokes the module method and throws on null. The module builds with
 * new, so repeated get() calls give separate view models, each already attached to the Activity.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideQuotationImportViewModelFactory implements Factory<QuotationImportViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideQuotationImportViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuotationImportViewModel get() {
    return provideQuotationImportViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * This only constructs the factory. The providers stay unresolved until get() is called.
   */
  public static ViewModelModule_ProvideQuotationImportViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideQuotationImportViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static QuotationImportViewModel provideQuotationImportViewModel(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideQuotationImportViewModel(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
