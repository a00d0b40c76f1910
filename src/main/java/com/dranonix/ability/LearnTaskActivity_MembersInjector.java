/*
 * Fills the model field of LearnTaskActivity from a CourseTaskViewModel provider.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.CourseTaskViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LearnTaskActivity_MembersInjector implements MembersInjector<LearnTaskActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  public LearnTaskActivity_MembersInjector(Provider<CourseTaskViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LearnTaskActivity> create(
      Provider<CourseTaskViewModel> modelProvider) {
    return new LearnTaskActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LearnTaskActivity instance) {
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.LearnTaskActivity.model")
  public static void injectModel(LearnTaskActivity instance, CourseTaskViewModel model) {
    // The direct assignment requires the activity's model field to be non-private.
    instance.model = model;
  }
}
