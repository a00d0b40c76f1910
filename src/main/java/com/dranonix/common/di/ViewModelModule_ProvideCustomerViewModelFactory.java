/*
 * Adapts ViewModelModule.provideCustomerViewModel to Dagger's Factory interface. The module and
 * the Activity and ApiService providers are stored at construction; each get asks both providers
 * for a value and hands them to the static provideCustomerViewModel, which calls the module
 * method. Because that method attaches the activity as IView, get throws ClassCastException when
 * the activity does not implement IView.
 */
package com.dranonix.common.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.vm.CustomerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCustomerViewModelFactory implements Factory<CustomerViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideCustomerViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerViewModel get() {
    // Java evaluates the arguments left to right, so the Activity provider is queried before the
    // ApiService provider.
    return provideCustomerViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideCustomerViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideCustomerViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static CustomerViewModel provideCustomerViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideCustomerViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
