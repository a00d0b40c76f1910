/*
 * Fills CheckEventGvScopeActivity's injected model field. The constructor or create stores a
 * ConversionDetailViewModel Provider. injectMembers takes one instance from that Provider for each
 * call and passes it to injectModel, which writes the field directly.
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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckEventGvScopeActivity_MembersInjector implements MembersInjector<CheckEventGvScopeActivity> {
  private final Provider<ConversionDetailViewModel> modelProvider;

  public CheckEventGvScopeActivity_MembersInjector(Provider<ConversionDetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CheckEventGvScopeActivity> create(
      Provider<ConversionDetailViewModel> modelProvider) {
    return new CheckEventGvScopeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CheckEventGvScopeActivity instance) {
    // get() runs on every injection, so whether two activities share a view model depends on the
    // Provider that was supplied.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.CheckEventGvScopeActivity.model")
  public static void injectModel(CheckEventGvScopeActivity instance,
      ConversionDetailViewModel model) {
    // The direct write works because model is package-private and this class is in the same
    // package.
    instance.model = model;
  }
}
