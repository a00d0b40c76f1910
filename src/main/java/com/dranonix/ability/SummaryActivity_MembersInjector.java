/*
 * Sets SummaryActivity's one injected field. The constructor and create only store the provider,
 * so no view model is obtained until injectMembers runs. injectMembers then pulls a
 * CourseTaskViewModel from the provider on each call and writes it into the activity's
 * package-visible model field through injectModel. injectModel can also be called on its own with
 * a ready instance.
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
    "rawtypes"
})
public final class SummaryActivity_MembersInjector implements MembersInjector<SummaryActivity> {
  private final Provider<CourseTaskViewModel> modelProvider;

  public SummaryActivity_MembersInjector(Provider<CourseTaskViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SummaryActivity> create(Provider<CourseTaskViewModel> modelProvider) {
    return new SummaryActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SummaryActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.SummaryActivity.model")
  public static void injectModel(SummaryActivity instance, CourseTaskViewModel model) {
    instance.model = model;
  }
}
