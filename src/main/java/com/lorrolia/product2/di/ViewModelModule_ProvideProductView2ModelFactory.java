/*
 * Lets Dagger build a ProductView2Model from ViewModelModule: the factory holds the module plus
 * providers for the Activity and the ApiService, and each get() pulls one value from each provider
 * and passes them to the static helper, which calls the module and rejects null.
 */
package com.lorrolia.product2.di;

import android.app.Activity;

import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideProductView2ModelFactory implements Factory<ProductView2Model> {
  private final ViewModelModule module;

  /**
   * Providers are only read inside get(), so nothing is resolved when the factory is constructed.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideProductView2ModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductView2Model get() {
    return provideProductView2Model(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideProductView2ModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideProductView2ModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Accepts the resolved Activity and ApiService directly, for callers that already hold them.
   */
  public static ProductView2Model provideProductView2Model(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideProductView2Model(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
