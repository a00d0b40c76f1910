/*
 * Sets the model field of LearnCenterActivity from a CourseTaskViewModel provider. On each call,
 * injectMembers gets a value from the provider and hands it to the static injectModel, which
 * assigns the field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseTaskViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LearnCenterActivity_MembersInjector implements MembersInjector<LearnCenterActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  public LearnCenterActivity_MembersInjector(Provider<CourseTaskViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LearnCenterActivity> create(
      Provider<CourseTaskViewModel> modelProvider) {
    return new LearnCenterActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LearnCenterActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the package-private field directly, so it can set any given model without the provider.
   */
  @InjectedFieldSignature("com.dranonix.ability.LearnCenterActivity.model")
  public static void injectModel(LearnCenterActivity instance, CourseTaskViewModel model) {
    instance.model = model;
  }
}
