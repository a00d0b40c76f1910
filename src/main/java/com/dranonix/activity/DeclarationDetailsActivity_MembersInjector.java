/*
 * Sets the injected ConversionRecordViewModel on a DeclarationDetailsActivity. injectMembers takes
 * one instance from the provider and assigns it through the static injectModel.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeclarationDetailsActivity_MembersInjector implements MembersInjector<DeclarationDetailsActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public DeclarationDetailsActivity_MembersInjector(
      Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeclarationDetailsActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new DeclarationDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeclarationDetailsActivity instance) {
    // One provider get call is made per injected activity.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DeclarationDetailsActivity instance,
      ConversionRecordViewModel model) {
    // Direct field assignment relies on model not being private in the activity.
    instance.model = model;
  }
}
