/*
 * Sets the two injected view-model fields of an AbilityCenterActivity. The providers are captured
 * once at construction, and each injectMembers call then asks both of them for a value and hands
 * it to the static setters. Those setters write the activity's fields directly, so the fields
 * cannot be private.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseTaskViewModel;
import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbilityCenterActivity_MembersInjector implements MembersInjector<AbilityCenterActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  private final Provider<ExamViewModel> examModelProvider;

  public AbilityCenterActivity_MembersInjector(Provider<CourseTaskViewModel> modelProvider,
      Provider<ExamViewModel> examModelProvider) {
    this.modelProvider = modelProvider;
    this.examModelProvider = examModelProvider;
  }

  public static MembersInjector<AbilityCenterActivity> create(
      Provider<CourseTaskViewModel> modelProvider, Provider<ExamViewModel> examModelProvider) {
    return new AbilityCenterActivity_MembersInjector(modelProvider, examModelProvider);
  }

  @Override
  public void injectMembers(AbilityCenterActivity instance) {
    // The course-task model is set before the exam model, and each call goes back to the provider,
    // so whether instances are shared depends on how the provider is scoped.
    injectModel(instance, modelProvider.get());
    injectExamModel(instance, examModelProvider.get());
  }

  public static void injectModel(AbilityCenterActivity instance, CourseTaskViewModel model) {
    instance.model = model;
  }

  public static void injectExamModel(AbilityCenterActivity instance, ExamViewModel examModel) {
    instance.examModel = examModel;
  }
}
