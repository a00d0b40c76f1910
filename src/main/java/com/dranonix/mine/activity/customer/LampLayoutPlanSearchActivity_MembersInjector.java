/*
 * Dagger members injector that fills the activity's model field: injectMembers takes one value
 * from the provider per call and hands it to the static injectModel.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.LampLayoutPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LampLayoutPlanSearchActivity_MembersInjector implements MembersInjector<LampLayoutPlanSearchActivity> {
  private final Provider<LampLayoutPlanViewModel> modelProvider;

  public LampLayoutPlanSearchActivity_MembersInjector(
      Provider<LampLayoutPlanViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LampLayoutPlanSearchActivity> create(
      Provider<LampLayoutPlanViewModel> modelProvider) {
    return new LampLayoutPlanSearchActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LampLayoutPlanSearchActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LampLayoutPlanSearchActivity instance,
      LampLayoutPlanViewModel model) {
    // Writes the package-visible field directly, so the field must stay non-private in the same
    // package.
    instance.model = model;
  }
}
