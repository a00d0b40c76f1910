/*
 * Dagger members injector for HonorCenterActivity: injectMembers asks the ScoreViewModel provider
 * for an instance on each call and hands it to injectModel, which stores it in the activity's
 * model field.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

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
public final class HonorCenterActivity_MembersInjector implements MembersInjector<HonorCenterActivity> {
  private final Provider<ScoreViewModel> modelProvider;

  public HonorCenterActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HonorCenterActivity> create(
      Provider<ScoreViewModel> modelProvider) {
    return new HonorCenterActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HonorCenterActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  // Assigns the field directly, which works only because model in the activity is not private and
  // this class shares its package.
  @InjectedFieldSignature("com.dranonix.ability.HonorCenterActivity.model")
  public static void injectModel(HonorCenterActivity instance, ScoreViewModel model) {
    instance.model = model;
  }
}
