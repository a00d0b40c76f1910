/*
 * Exposes AbilityModule.provideExamViewModel as a Factory of ExamViewModel. The stored providers
 * supply an Activity and an ApiService each time get runs, and the static helper delegates to the
 * module and rejects a null result.
 */
package com.dranonix.ability.di;

import android.app.Activity;

import com.dranonix.ability.vm.ExamViewModel;
import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityModule_ProvideExamViewModelFactory implements Factory<ExamViewModel> {
  private final AbilityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AbilityModule_ProvideExamViewModelFactory(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Nothing is kept between calls; each call resolves both dependencies and asks the module for a
   * new view model.
   */
  @Override
  public ExamViewModel get() {
    return provideExamViewModel(module, activityProvider.get(), apiServiceProvider.get());
  }

  public static AbilityModule_ProvideExamViewModelFactory create(AbilityModule module,
      Provider<Activity> activityProvider, Provider<ApiService> apiServiceProvider) {
    return new AbilityModule_ProvideExamViewModelFactory(module, activityProvider, apiServiceProvider);
  }

  /**
   * Can be called without a factory instance. It throws a NullPointerException with the given
   * message if the module yields null.
   */
  public static ExamViewModel provideExamViewModel(AbilityModule instance, Activity activity,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideExamViewModel(activity, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
