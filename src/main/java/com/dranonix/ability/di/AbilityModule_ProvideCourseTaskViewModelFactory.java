/*
 * Turns AbilityModule.provideCourseTaskViewModel into a Factory. The module and the two providers
 * are stored once, and each get call resolves an Activity and an ApiService before delegating to
 * the static helper below.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideCourseTaskViewModelFactory implements Factory<CourseTaskViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideCourseTaskViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches new values from both providers and gets back whatever new view model the
   * module method builds.
   */
  @Override
  public CourseTaskViewModel get() {
    return provideCourseTaskViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same module and providers.
   */
  public static AbilityModule_ProvideCourseTaskViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideCourseTaskViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static CourseTaskViewModel provideCourseTaskViewModel(AbilityModule instance,
      Activity activity, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideCourseTaskViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
