/*
 * Injects three dependencies into a LampLayoutInfoEditActivity under Dagger's MembersInjector
 * contract. Each comes from its own Provider and is read once per injectMembers call. The
 * PublicViewModule field declared in BaseDrawerActivity is set through that class's static
 * injector, and then model and lmodel are set by the static helpers here. The helpers only assign
 * fields, so they can also be called on their own with ready-made values.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.mine.vm.LampLayoutInfoEditViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LampLayoutInfoEditActivity_MembersInjector implements MembersInjector<LampLayoutInfoEditActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<LampLayoutInfoEditViewModel> modelProvider;

  private final Provider<LeiShiViewModule> lmodelProvider;

  public LampLayoutInfoEditActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<LampLayoutInfoEditViewModel> modelProvider,
      Provider<LeiShiViewModule> lmodelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
    this.lmodelProvider = lmodelProvider;
  }

  public static MembersInjector<LampLayoutInfoEditActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<LampLayoutInfoEditViewModel> modelProvider,
      Provider<LeiShiViewModule> lmodelProvider) {
    // Arguments are passed in constructor order: the public module, then the edit view model, then
    // the LeiShi module.
    return new LampLayoutInfoEditActivity_MembersInjector(publicViewModuleProvider, modelProvider, lmodelProvider);
  }

  @Override
  public void injectMembers(LampLayoutInfoEditActivity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    // Subclass fields follow the base-class field, model before lmodel, and neither assignment
    // depends on the other.
    injectModel(instance, modelProvider.get());
    injectLmodel(instance, lmodelProvider.get());
  }

  public static void injectModel(LampLayoutInfoEditActivity instance,
      LampLayoutInfoEditViewModel model) {
    instance.model = model;
  }

  public static void injectLmodel(LampLayoutInfoEditActivity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }
}
