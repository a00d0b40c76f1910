/*
 * Fills the model field of LecturerSearchActivity from a Provider of CourseViewModel: create wraps
 * the provider, and injectMembers takes one value from it on each call and passes it to
 * injectModel, which writes the field directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LecturerSearchActivity_MembersInjector implements dagger.MembersInjector<LecturerSearchActivity> {
  private final Provider<CourseViewModel> modelProvider;

  public LecturerSearchActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LecturerSearchActivity> create(
      Provider<CourseViewModel> modelProvider) {
    return new LecturerSearchActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LecturerSearchActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LecturerSearchActivity instance, CourseViewModel model) {
    instance.model = model;
  }
}
