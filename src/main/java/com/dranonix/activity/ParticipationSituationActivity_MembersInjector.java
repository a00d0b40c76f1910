/*
 * Fills ParticipationSituationActivity's package-visible model field from a Provider. create wraps
 * the provider, injectMembers asks it for an EventViewModel on each call, and injectModel assigns
 * the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.EventViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipationSituationActivity_MembersInjector implements MembersInjector<ParticipationSituationActivity> {
  private final Provider<EventViewModel> modelProvider;

  public ParticipationSituationActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ParticipationSituationActivity> create(
      Provider<EventViewModel> modelProvider) {
    return new ParticipationSituationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ParticipationSituationActivity instance) {
    // Whether repeated calls yield the same model instance depends on the provider's scope, not on
    // this class.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.ParticipationSituationActivity.model")
  public static void injectModel(ParticipationSituationActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
