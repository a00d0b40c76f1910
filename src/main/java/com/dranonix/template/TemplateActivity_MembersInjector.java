/*
 * Fills TemplateActivity's injected fields from four providers. injectMembers first sets the
 * PublicViewModule through BaseDrawerActivity_MembersInjector, then sets rxPermissions, model and
 * mAdapter, calling each provider once per call. The static setters write the package-private
 * fields directly, so this class must stay in the activity's package.
 */
package com.dranonix.template;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.template.adapter.TemplateAdapter;
import com.dranonix.template.vm.TemplateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateActivity_MembersInjector implements MembersInjector<TemplateActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<TemplateViewModel> modelProvider;

  private final Provider<TemplateAdapter> mAdapterProvider;

  public TemplateActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<TemplateViewModel> modelProvider,
      Provider<TemplateAdapter> mAdapterProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Equivalent to the constructor; the providers are not queried until injectMembers runs.
   */
  public static MembersInjector<TemplateActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<TemplateViewModel> modelProvider,
      Provider<TemplateAdapter> mAdapterProvider) {
    return new TemplateActivity_MembersInjector(publicViewModuleProvider, rxPermissionsProvider, modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TemplateActivity instance) {
    // The base class field is set first, then this class's three fields; whether each get()
    // returns a new or shared instance depends on the provider.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each setter assigns one field and leaves the others untouched.
   */
  public static void injectRxPermissions(TemplateActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectModel(TemplateActivity instance, TemplateViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(TemplateActivity instance, TemplateAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
