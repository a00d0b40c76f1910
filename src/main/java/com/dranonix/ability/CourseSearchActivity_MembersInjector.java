/*
 * Fills the @Inject model field of a CourseSearchActivity from a Provider, either through
 * injectMembers on an instance or through the static injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchActivity_MembersInjector implements MembersInjector<CourseSearchActivity> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseSearchActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CourseSearchActivity> create(Provider<CourseViewModel> modelProvider) {
    return new CourseSearchActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseSearchActivity instance) {
    // Takes a model from the provider on each call and assigns it.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CourseSearchActivity instance, CourseViewModel model) {
    // Writes the field directly, so model must stay visible to this package.
    instance.model = model;
  }
}
