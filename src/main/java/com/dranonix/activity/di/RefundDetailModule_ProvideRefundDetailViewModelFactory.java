/*
 * Dagger factory that yields a RefundDetailViewModel by taking an Activity and an ApiService from
 * their providers and handing them to RefundDetailModule.provideRefundDetailViewModel. Each get()
 * call reads both providers and invokes the module afresh, and a null result is turned into a
 * NullPointerException by Preconditions.checkNotNull. The static create method builds the factory
 * for generated components, and the static proxy calls the module with arguments the caller
 * already holds.
 */
package com.dranonix.activity.di;

import android.app.Activity;

import com.dranonix.activity.vm.RefundDetailViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundDetailModule_ProvideRefundDetailViewModelFactory implements Factory<RefundDetailViewModel> {
  private final RefundDetailModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RefundDetailModule_ProvideRefundDetailViewModelFactory(
      RefundDetailModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RefundDetailViewModel get() {
    // The Activity is obtained first and must implement IView, because the module casts it before
    // it returns the view model.
    return Preconditions.checkNotNull(
        module.provideRefundDetailViewModel(activityProvider.get(), apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefundDetailModule_ProvideRefundDetailViewModelFactory create(
      RefundDetailModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RefundDetailModule_ProvideRefundDetailViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /** Proxies {@link RefundDetailModule#provideRefundDetailViewModel(Activity, ApiService)}. */
  public static RefundDetailViewModel provideRefundDetailViewModel(
      RefundDetailModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(
        instance.provideRefundDetailViewModel(activity, apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
