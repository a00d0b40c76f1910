/*
 * Lets the injection graph obtain a BusinessCardModel on demand by wrapping the module's
 * provideBusinessCardModel. It keeps the module and two providers; each get() pulls a current
 * Activity and ApiService from them, hands both to the module method through the static helper,
 * and rejects a null result.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.BusinessCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideBusinessCardModelFactory implements Factory<BusinessCardModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideBusinessCardModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is cached: every call asks both providers again and builds a new, attached model.
   */
  @Override
  public BusinessCardModel get() {
    return provideBusinessCardModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static ViewModelModule_ProvideBusinessCardModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideBusinessCardModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static BusinessCardModel provideBusinessCardModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideBusinessCardModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
