/*
 * Injects ExamViewModel into ExamResultsActivity. injectMembers takes a model from the provider on
 * each call and writes it into the package-visible model field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResultsActivity_MembersInjector implements MembersInjector<ExamResultsActivity> {
  private final Provider<ExamViewModel> modelProvider;

  public ExamResultsActivity_MembersInjector(Provider<ExamViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExamResultsActivity> create(Provider<ExamViewModel> modelProvider) {
    return new ExamResultsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExamResultsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static, so it can assign the field without an injector instance.
   */
  public static void injectModel(ExamResultsActivity instance, ExamViewModel model) {
    instance.model = model;
  }
}
