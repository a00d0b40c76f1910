/*
 * Fills ToExamActivity's model field. Each injectMembers call takes a get() from the ExamViewModel
 * provider and passes it to injectModel, which assigns the field directly; code that reads model
 * before this runs sees null.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToExamActivity_MembersInjector implements MembersInjector<ToExamActivity> {
  private final Provider<ExamViewModel> modelProvider;

  public ToExamActivity_MembersInjector(Provider<ExamViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ToExamActivity> create(Provider<ExamViewModel> modelProvider) {
    return new ToExamActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ToExamActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ToExamActivity instance, ExamViewModel model) {
    instance.model = model;
  }
}
