/*
 * Fills a WitnessActivity's injected fields from three providers: first the drawer base class's
 * PublicViewModule, then the adapter, then the view model. Each injectMembers call calls get()
 * once on each provider.
 */
package com.dranonix.witness;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WitnessActivity_MembersInjector implements MembersInjector<WitnessActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public WitnessActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WitnessActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider, Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    return new WitnessActivity_MembersInjector(publicViewModuleProvider, mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(WitnessActivity instance) {
    // The base-class field goes through the base class's own injector, so it is set before this
    // class's two fields.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Static setters assign the fields directly. They reach package-visible fields, so the
  // activity's fields cannot be made private.
  public static void injectMAdapter(WitnessActivity instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(WitnessActivity instance, WitnessViewModel model) {
    instance.model = model;
  }
}
