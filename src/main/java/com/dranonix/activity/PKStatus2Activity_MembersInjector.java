/*
 * Dagger members injector for PKStatus2Activity. injectMembers takes a PKViewModel from the stored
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
public final class PKStatus2Activity_MembersInjector implements MembersInjector<PKStatus2Activity> {
  private final Provider<PKViewModel> modelProvider;

  public PKStatus2Activity_MembersInjector(Provider<PKViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PKStatus2Activity> create(Provider<PKViewModel> modelProvider) {
    return new PKStatus2Activity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PKStatus2Activity instance) {
    // initViews and initLiveData both use model, so it must be assigned before either runs.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.PKStatus2Activity.model")
  public static void injectModel(PKStatus2Activity instance, PKViewModel model) {
    instance.model = model;
  }
}
