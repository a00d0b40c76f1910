/*
 * Fills CheckInActivity's injected model field. The constructor or create keeps a
 * ConversionRecordViewModel Provider. injectMembers asks it for an instance on each call and hands
 * that instance to injectModel, which assigns the field.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public CheckInActivity_MembersInjector(Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new CheckInActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // Each injection makes a fresh get() call, so sharing depends on the Provider's binding.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.CheckInActivity.model")
  public static void injectModel(CheckInActivity instance, ConversionRecordViewModel model) {
    // The package-private field can be set directly from this same-package class.
    instance.model = model;
  }
}
