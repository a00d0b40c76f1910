/*
 * Adapts the module's provideLampLayoutInfoEditViewModel so the injection graph can request
 * LampLayoutInfoEditViewModel instances. The factory only stores the module and the two providers;
 * when get() runs it resolves an Activity and an ApiService, calls the module through the static
 * helper, and that helper throws NullPointerException if the module returns null.
 */
package com.dranonix.mine.di;

import android.app.Activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.mine.vm.LampLayoutInfoEditViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideLampLayoutInfoEditViewModelFactory implements Factory<LampLayoutInfoEditViewModel> {
  private final ViewModelModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ViewModelModule_ProvideLampLayoutInfoEditViewModelFactory(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Keeps no previous instance: each call yields a newly built view model attached to the current
   * Activity.
   */
  @Override
  public LampLayoutInfoEditViewModel get() {
    return provideLampLayoutInfoEditViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static ViewModelModule_ProvideLampLayoutInfoEditViewModelFactory create(
      ViewModelModule module,
      Provider<Activity> activityProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ViewModelModule_ProvideLampLayoutInfoEditViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  public static LampLayoutInfoEditViewModel provideLampLayoutInfoEditViewModel(
      ViewModelModule instance, Activity activity, ApiService apiServiceMine) {
    return Preconditions.checkNotNull(
        instance.provideLampLayoutInfoEditViewModel(activity, apiServiceMine), "Cannot return null from a non-@Nullable @Provides method");
  }
}
