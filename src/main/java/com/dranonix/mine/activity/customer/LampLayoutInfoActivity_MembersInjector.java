/*
 * Fills LampLayoutInfoActivity's injected fields through Dagger's MembersInjector contract, with
 * one Provider per dependency. injectMembers first sets the PublicViewModule field that
 * BaseDrawerActivity declares, using that class's own static injector, and then sets the
 * activity's model field. Each Provider is read once per injectMembers call.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.mine.vm.LampLayoutPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LampLayoutInfoActivity_MembersInjector implements MembersInjector<LampLayoutInfoActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<LampLayoutPlanViewModel> modelProvider;

  public LampLayoutInfoActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<LampLayoutPlanViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LampLayoutInfoActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<LampLayoutPlanViewModel> modelProvider) {
    return new LampLayoutInfoActivity_MembersInjector(publicViewModuleProvider, modelProvider);
  }

  @Override
  public void injectMembers(LampLayoutInfoActivity instance) {
    // The base-class field is set before the subclass's own field.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Static and stateless, so it can be called without an injector instance, just as injectMembers
  // calls the base class's static helper.
  public static void injectModel(LampLayoutInfoActivity instance, LampLayoutPlanViewModel model) {
    instance.model = model;
  }
}
