/*
 * Fills ZxingWriteOffActivity's injected ConversionRecordViewModel field. create wraps a provider,
 * and injectMembers takes a value from it and passes it to the static injectModel. injectModel
 * assigns the package-private field directly, which is why that field cannot be private.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ZxingWriteOffActivity_MembersInjector implements MembersInjector<ZxingWriteOffActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public ZxingWriteOffActivity_MembersInjector(
      Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ZxingWriteOffActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new ZxingWriteOffActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ZxingWriteOffActivity instance) {
    // A value is taken from the provider on each injection.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.ZxingWriteOffActivity.model")
  public static void injectModel(ZxingWriteOffActivity instance, ConversionRecordViewModel model) {
    instance.model = model;
  }
}
