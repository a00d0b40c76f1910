/*
 * Fills the injected model field of a CaseRevocationActivity from a UserViewModel provider.
 * injectMembers asks the provider for an instance on every call. The static injectModel writes
 * that instance straight into the package-visible field, and callers can also use it alone.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.vm.UserViewModel;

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
public final class CaseRevocationActivity_MembersInjector implements MembersInjector<CaseRevocationActivity> {
  private final Provider<UserViewModel> modelProvider;

  public CaseRevocationActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CaseRevocationActivity> create(
      Provider<UserViewModel> modelProvider) {
    return new CaseRevocationActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CaseRevocationActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.CaseRevocationActivity.model")
  public static void injectModel(CaseRevocationActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
