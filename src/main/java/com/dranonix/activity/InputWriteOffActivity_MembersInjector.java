package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputWriteOffActivity_MembersInjector implements MembersInjector<InputWriteOffActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public InputWriteOffActivity_MembersInjector(Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<InputWriteOffActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new InputWriteOffActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(InputWriteOffActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  // Writes the field directly, so model in the activity must not be private.
  public static void injectModel(InputWriteOffActivity instance, ConversionRecordViewModel model) {
    instance.model = model;
  }
}
