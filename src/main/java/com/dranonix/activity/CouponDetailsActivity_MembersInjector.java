/*
 * Sets the injected view model field on a CouponDetailsActivity. injectMembers asks the provider
 * for an instance and hands it to the static injectModel, which assigns the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  private final Provider<ConversionRecordViewModel> modelProvider;

  public CouponDetailsActivity_MembersInjector(Provider<ConversionRecordViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CouponDetailsActivity> create(
      Provider<ConversionRecordViewModel> modelProvider) {
    return new CouponDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CouponDetailsActivity instance, ConversionRecordViewModel model) {
    // Direct assignment works only because the activity's model field is not private.
    instance.model = model;
  }
}
