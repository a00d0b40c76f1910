/*
 * Produces a SingleQuotationInfoViewModel for the dependency graph. The constructor and create()
 * only hold the module and two providers. get() pulls an Activity and an ApiService from those
 * providers and forwards them to the module's provideSingleQuotationInfoViewModel through the
 * static helper, which refuses a null result.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.SingleQuotationInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSingleQuotationInfoViewModelFactory implements Factory<SingleQuotationInfoViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideSingleQuotationInfoViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SingleQuotationInfoViewModel get() {
    // Both dependencies are fetched at call time, so the Activity comes from whatever the provider
    // returns at that moment.
    return provideSingleQuotationInfoViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideSingleQuotationInfoViewModelFactory create(
      ViewModelModule module, Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideSingleQuotationInfoViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static SingleQuotationInfoViewModel provideSingleQuotationInfoViewModel(
      ViewModelModule instance, Activity activity, ApiService apiService) {
    // Fails with a NullPointerException and this message if the module returns null, instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideSingleQuotationInfoViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
