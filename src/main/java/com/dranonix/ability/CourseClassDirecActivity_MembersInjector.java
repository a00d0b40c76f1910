/*
 * Injects the course view model into a CourseClassDirecActivity. The constructor keeps the
 * provider, injectMembers takes one value from it per call, and injectModel writes it straight
 * into the package-visible model field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseClassDirecActivity_MembersInjector implements MembersInjector<CourseClassDirecActivity> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseClassDirecActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  // Static factory that only wraps the constructor.
  public static MembersInjector<CourseClassDirecActivity> create(
      Provider<CourseViewModel> modelProvider) {
    return new CourseClassDirecActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseClassDirecActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CourseClassDirecActivity instance, CourseViewModel model) {
    instance.model = model;
  }
}
