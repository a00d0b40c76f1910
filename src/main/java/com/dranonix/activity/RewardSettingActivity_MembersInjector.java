/*
 * Fills RewardSettingActivity's injected EventViewModel field. create wraps a provider, and
 * injectMembers asks it for a value and passes that to the static injectModel. injectModel assigns
 * the field directly, so the field has to stay non-private for this class in the same package to
 * reach it.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.EventViewModel;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RewardSettingActivity_MembersInjector implements MembersInjector<RewardSettingActivity> {
  private final Provider<EventViewModel> modelProvider;

  public RewardSettingActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RewardSettingActivity> create(
      Provider<EventViewModel> modelProvider) {
    return new RewardSettingActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RewardSettingActivity instance) {
    // The provider is asked for a value on each call.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.RewardSettingActivity.model")
  public static void injectModel(RewardSettingActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
