/*
 * Fills CheckEventDeclScopeActivity's model field from a Provider of ConversionDetailViewModel.
 * injectMembers takes a value from the provider on each call and passes it to injectModel, which
 * assigns the package-visible field directly. The activity reads that field in initLiveData, so it
 * must be set before that runs.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionDetailViewModel;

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
public final class CheckEventDeclScopeActivity_MembersInjector implements MembersInjector<CheckEventDeclScopeActivity> {
  private final Provider<ConversionDetailViewModel> modelProvider;

  public CheckEventDeclScopeActivity_MembersInjector(
      Provider<ConversionDetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CheckEventDeclScopeActivity> create(
      Provider<ConversionDetailViewModel> modelProvider) {
    return new CheckEventDeclScopeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CheckEventDeclScopeActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.CheckEventDeclScopeActivity.model")
  public static void injectModel(CheckEventDeclScopeActivity instance,
      ConversionDetailViewModel model) {
    instance.model = model;
  }
}
