/*
 * Dagger members injector for EditCheckInActivity. On injectMembers it takes a
 * ConversionRecordViewModel from its provider and writes it into the activity's model field. The
 * static injectModel does only that write.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCheckInActivity_MembersInjector implements MembersInjector<EditCheckInActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public EditCheckInActivity_MembersInjector(Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EditCheckInActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new EditCheckInActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EditCheckInActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(EditCheckInActivity instance, ConversionRecordViewModel model) {
    // This is a direct field write, so the activity's model field must stay non-private and
    // visible in this package.
    instance.model = model;
  }
}
