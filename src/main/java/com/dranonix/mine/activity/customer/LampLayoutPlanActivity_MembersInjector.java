/*
 * Supplies LampLayoutPlanActivity's model field through Dagger's MembersInjector. The constructor,
 * or the static create, stores the Provider, and each injectMembers call takes one
 * LampLayoutPlanViewModel from it and assigns it via injectModel. Unlike the two layout-info
 * injectors, this one sets no BaseDrawerActivity field.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.LampLayoutPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LampLayoutPlanActivity_MembersInjector implements MembersInjector<LampLayoutPlanActivity> {
  private final Provider<LampLayoutPlanViewModel> modelProvider;

  public LampLayoutPlanActivity_MembersInjector(Provider<LampLayoutPlanViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LampLayoutPlanActivity> create(
      Provider<LampLayoutPlanViewModel> modelProvider) {
    return new LampLayoutPlanActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LampLayoutPlanActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LampLayoutPlanActivity instance, LampLayoutPlanViewModel model) {
    instance.model = model;
  }
}
