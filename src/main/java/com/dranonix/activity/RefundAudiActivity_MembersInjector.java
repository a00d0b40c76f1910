/*
 * Dagger members injector that sets RefundAudiActivity's model field from a RefundDetailViewModel
 * provider. injectMembers fetches one instance with get() and hands it to the static injectModel.
 * That method writes the package-visible field directly, so the field must not become private.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.RefundDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundAudiActivity_MembersInjector implements MembersInjector<RefundAudiActivity> {
  private final Provider<RefundDetailViewModel> modelProvider;

  public RefundAudiActivity_MembersInjector(Provider<RefundDetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RefundAudiActivity> create(
      Provider<RefundDetailViewModel> modelProvider) {
    return new RefundAudiActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RefundAudiActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(RefundAudiActivity instance, RefundDetailViewModel model) {
    instance.model = model;
  }
}
