/*
 * Dagger-generated injector that fills RelatedProductseActivity's view model field. create wraps a
 * Provider. Each injectMembers call takes an instance from that provider and hands it to
 * injectModel, which assigns the package-visible field directly.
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
    "rawtypes"
})
public final class RelatedProductseActivity_MembersInjector implements MembersInjector<RelatedProductseActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public RelatedProductseActivity_MembersInjector(
      Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RelatedProductseActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new RelatedProductseActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RelatedProductseActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.RelatedProductseActivity.model")
  public static void injectModel(RelatedProductseActivity instance,
      ConversionRecordViewModel model) {
    instance.model = model;
  }
}
