/*
 * Injects a ClearanceExaminationActivity's CourseTaskViewModel field. The provider is held from
 * construction. injectMembers fetches a value from it and writes the field through the static
 * setter, which other injectors can also call directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseTaskViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearanceExaminationActivity_MembersInjector implements MembersInjector<ClearanceExaminationActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  public ClearanceExaminationActivity_MembersInjector(
      Provider<CourseTaskViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ClearanceExaminationActivity> create(
      Provider<CourseTaskViewModel> modelProvider) {
    return new ClearanceExaminationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ClearanceExaminationActivity instance) {
    // One provider call per injection, so the instance's scope is set by the provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ClearanceExaminationActivity instance,
      CourseTaskViewModel model) {
    instance.model = model;
  }
}
