/*
 * Hands a ToExam2Activity its ExamViewModel. Each injectMembers call takes one instance from the
 * provider, and injectModel writes it straight into the activity's package-visible model field, so
 * the field holds a value only after injection has run.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToExam2Activity_MembersInjector implements MembersInjector<ToExam2Activity> {
  private final Provider<ExamViewModel> modelProvider;

  public ToExam2Activity_MembersInjector(Provider<ExamViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ToExam2Activity> create(Provider<ExamViewModel> modelProvider) {
    return new ToExam2Activity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ToExam2Activity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ToExam2Activity instance, ExamViewModel model) {
    instance.model = model;
  }
}
