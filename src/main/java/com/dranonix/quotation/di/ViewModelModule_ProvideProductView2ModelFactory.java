/*
 * Wraps ViewModelModule.provideProductView2Model as a Dagger Factory for ProductView2Model. The
 * module and the Activity and ApiService providers are kept in final fields. Each get() resolves
 * both providers and forwards the results through the static helper, which calls the module and
 * null-checks the result. The module constructs with new, so every get() returns a fresh instance
 * that is already attached to its view.
 */
package com.dranonix.quotation.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.quotation.vm.ProductView2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideProductView2ModelFactory implements Factory<ProductView2Model> {
  private final ViewModelModule module;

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
    // The Activity provider is resolved before the ApiService provider because Java evaluates
    // arguments from left to right.
    return provideProductView2Model(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideProductView2ModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideProductView2ModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ProductView2Model provideProductView2Model(ViewModelModule instance,
      Activity activity, ApiService mApiService) {
    // If the module method returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideProductView2Model(activity, mApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
