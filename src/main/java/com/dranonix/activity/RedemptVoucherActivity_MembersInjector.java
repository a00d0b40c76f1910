/*
 * Dagger members injector that sets RedemptVoucherActivity's model field from a DetailViewModel
 * provider. injectMembers calls get() once and hands the result to the static injectModel, which
 * assigns the package-visible field directly. The activity uses the same pattern as the other
 * injectors here.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.DetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedemptVoucherActivity_MembersInjector implements MembersInjector<RedemptVoucherActivity> {
  private final Provider<DetailViewModel> modelProvider;

  public RedemptVoucherActivity_MembersInjector(Provider<DetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RedemptVoucherActivity> create(
      Provider<DetailViewModel> modelProvider) {
    return new RedemptVoucherActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RedemptVoucherActivity instance) {
    // A new get() happens on every injection call.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(RedemptVoucherActivity instance, DetailViewModel model) {
    instance.model = model;
  }
}
