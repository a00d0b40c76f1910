/*
 * Dagger factory for NewTemplateViewModel that holds the module plus Activity and ApiService
 * providers. Each get() reads fresh values from both providers and passes them to the module's
 * provide method. The static provide method can also be called directly, and it turns a null
 * result into a NullPointerException with the message given.
 */
package com.dranonix.template2.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.template2.vm.NewTemplateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideNewTemplateViewModelFactory implements Factory<NewTemplateViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideNewTemplateViewModelFactory(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewTemplateViewModel get() {
    // Nothing is cached; every call creates and attaches a new view model.
    return provideNewTemplateViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideNewTemplateViewModelFactory create(ViewModelModule module, Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    // create only forwards to the constructor and checks none of its arguments.
    return new ViewModelModule_ProvideNewTemplateViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static NewTemplateViewModel provideNewTemplateViewModel(ViewModelModule instance, Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNewTemplateViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
