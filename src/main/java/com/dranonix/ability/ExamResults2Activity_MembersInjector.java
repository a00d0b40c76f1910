/*
 * Injects ExamViewModel into ExamResults2Activity. injectMembers takes a model from the provider
 * on each call and writes it into the package-visible model field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResults2Activity_MembersInjector implements MembersInjector<ExamResults2Activity> {
  private final Provider<ExamViewModel> modelProvider;

  public ExamResults2Activity_MembersInjector(Provider<ExamViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExamResults2Activity> create(Provider<ExamViewModel> modelProvider) {
    return new ExamResults2Activity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExamResults2Activity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Static, so it can assign the field without an injector instance.
   */
  public static void injectModel(ExamResults2Activity instance, ExamViewModel model) {
    instance.model = model;
  }
}
