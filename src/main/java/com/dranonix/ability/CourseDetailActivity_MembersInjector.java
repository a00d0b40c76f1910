/*
 * Injects the course view model into a CourseDetailActivity. injectMembers takes one value from
 * the stored provider per call, and injectModel assigns it to the activity's model field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  // Static factory that only wraps the constructor.
  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseViewModel> modelProvider) {
    return new CourseDetailActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CourseDetailActivity instance, CourseViewModel model) {
    instance.model = model;
  }
}
