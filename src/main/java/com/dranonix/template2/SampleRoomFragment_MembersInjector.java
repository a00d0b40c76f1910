/*
 * Fills the model field of a SampleRoomFragment. create wraps a Provider of SampleRoomViewModel.
 * injectMembers asks that provider for a value on each call and passes it to the static
 * injectModel, which assigns it.
 */
package com.dranonix.template2;

import com.dranonix.template2.vm.SampleRoomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleRoomFragment_MembersInjector implements MembersInjector<SampleRoomFragment> {
  private final Provider<SampleRoomViewModel> modelProvider;

  public SampleRoomFragment_MembersInjector(Provider<SampleRoomViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SampleRoomFragment> create(
      Provider<SampleRoomViewModel> modelProvider) {
    return new SampleRoomFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SampleRoomFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Injects the view model into the given Fragment.
   */
  public static void injectModel(SampleRoomFragment instance, SampleRoomViewModel model) {
    // The field is set directly from another class, so model in SampleRoomFragment must stay
    // visible within this package.
    instance.model = model;
  }
}
