/*
 * Fills the injected model field of a CaseManagerActivity from a UserViewModel provider.
 * injectMembers asks the provider for an instance on every call. The static injectModel writes
 * that instance straight into the field, which is why the field is package-visible instead of
 * private.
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
public final class CaseManagerActivity_MembersInjector implements MembersInjector<CaseManagerActivity> {
  private final Provider<UserViewModel> modelProvider;

  public CaseManagerActivity_MembersInjector(Provider<UserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CaseManagerActivity> create(Provider<UserViewModel> modelProvider) {
    return new CaseManagerActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CaseManagerActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.CaseManagerActivity.model")
  public static void injectModel(CaseManagerActivity instance, UserViewModel model) {
    instance.model = model;
  }
}
