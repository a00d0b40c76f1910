/*
 * Exposes ViewModelModule's TemplateViewModel binding as a Dagger Factory. It stores providers for
 * the Activity and the ApiService rather than resolved instances. Each get() pulls a value from
 * both providers and hands them to the module through the static helper, which enforces a non-null
 * result.
 */
package com.dranonix.template.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.template.vm.TemplateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideTemplateViewModelFactory implements Factory<TemplateViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideTemplateViewModelFactory(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The providers are resolved on every call. Because the module method constructs a new view
    // model each time, every get() returns a fresh instance attached to the Activity the provider
    // yields at that moment.
    return provideTemplateViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideTemplateViewModelFactory create(ViewModelModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideTemplateViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static TemplateViewModel provideTemplateViewModel(ViewModelModule instance,
      Activity activity, ApiService apiService) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideTemplateViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
