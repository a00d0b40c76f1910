/*
 * Adapts AbilityModule.provideCourseViewModel to the Factory interface. get resolves the Activity
 * and ApiService through the stored providers at call time and then delegates to the static
 * method, which checks the result for null.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.CourseViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideCourseViewModelFactory implements Factory<CourseViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideCourseViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The providers are read on each call, so the Activity passed is the one the graph supplies at
   * that moment.
   */
  @Override
  public CourseViewModel get() {
    return provideCourseViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideCourseViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideCourseViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Calls the module directly. A null result becomes a NullPointerException carrying the given
   * message rather than a returned null.
   */
  public static CourseViewModel provideCourseViewModel(AbilityModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideCourseViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
