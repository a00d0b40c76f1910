/*
 * Lets Dagger fill KujialePlanActivity's injected view model. injectMembers takes one value from
 * the stored Provider and passes it to injectModel, which assigns it to the package-visible model
 * field.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.KujialePlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KujialePlanActivity_MembersInjector implements MembersInjector<KujialePlanActivity> {
  private final Provider<KujialePlanViewModel> modelProvider;

  public KujialePlanActivity_MembersInjector(Provider<KujialePlanViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<KujialePlanActivity> create(
      Provider<KujialePlanViewModel> modelProvider) {
    return new KujialePlanActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(KujialePlanActivity instance) {
    // A new get() runs on every call, so each instance receives whatever the provider returns at
    // that moment.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(KujialePlanActivity instance, KujialePlanViewModel model) {
    instance.model = model;
  }
}
