/*
 * Fills the @Inject model field of a CourseListActivity from a Provider, either through
 * injectMembers on an instance or through the static injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseListActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CourseListActivity> create(Provider<CourseViewModel> modelProvider) {
    return new CourseListActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    // Asks the provider for a model on every injection call, then assigns it.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CourseListActivity instance, CourseViewModel model) {
    // Writes the field directly, so model must stay visible to this package.
    instance.model = model;
  }
}
