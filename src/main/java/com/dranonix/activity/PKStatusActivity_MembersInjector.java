/*
 * Dagger members injector for PKStatusActivity. injectMembers takes a PKViewModel from the stored
 * provider and assigns it to the activity's package-visible model field through the static
 * injectModel, which can also be called with an existing model.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.PKViewModel;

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
public final class PKStatusActivity_MembersInjector implements MembersInjector<PKStatusActivity> {
  private final Provider<PKViewModel> modelProvider;

  public PKStatusActivity_MembersInjector(Provider<PKViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PKStatusActivity> create(Provider<PKViewModel> modelProvider) {
    return new PKStatusActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PKStatusActivity instance) {
    // initLiveData observes this model's LiveData and issues the group request on it, so it must
    // be assigned first.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.PKStatusActivity.model")
  public static void injectModel(PKStatusActivity instance, PKViewModel model) {
    instance.model = model;
  }
}
