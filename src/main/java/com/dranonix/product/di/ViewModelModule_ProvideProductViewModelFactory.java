/*
 * Dagger Factory for ProductViewModel through ViewModelModule. It keeps providers for the Activity
 * and the ApiService rather than the objects themselves. Both are resolved only when get() runs
 * and are then passed to the module method.
 */
package com.dranonix.product.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.product.vm.ProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideProductViewModelFactory implements Factory<ProductViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideProductViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductViewModel get() {
    // Each get() fetches the Activity and ApiService at call time and yields a new
    // ProductViewModel attached to that Activity.
    return provideProductViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideProductViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideProductViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static ProductViewModel provideProductViewModel(ViewModelModule instance, Activity activity,
      ApiService apiService) {
    // Rejects a null view model with NullPointerException, although the module method shown always
    // returns a newly built object.
    return Preconditions.checkNotNull(instance.provideProductViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
