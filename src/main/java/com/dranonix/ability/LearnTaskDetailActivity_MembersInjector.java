/*
 * Fills the model field of LearnTaskDetailActivity from a CourseTaskViewModel provider.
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
public final class LearnTaskDetailActivity_MembersInjector implements MembersInjector<LearnTaskDetailActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  public LearnTaskDetailActivity_MembersInjector(Provider<CourseTaskViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LearnTaskDetailActivity> create(
      Provider<CourseTaskViewModel> modelProvider) {
    return new LearnTaskDetailActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LearnTaskDetailActivity instance) {
    // Calls get() on each injection, so whether the two activities share one view model depends on
    // the provider's scope.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.LearnTaskDetailActivity.model")
  public static void injectModel(LearnTaskDetailActivity instance, CourseTaskViewModel model) {
    // The direct assignment requires the activity's model field to be non-private.
    instance.model = model;
  }
}
