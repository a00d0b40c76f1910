/*
 * Fills the four injected fields of a CaseActivity from Dagger providers. The constructor and the
 * static create factory only store the providers. injectMembers then asks each provider for a
 * value and hands it to a static setter. One of those setters belongs to the drawer base class, so
 * that inherited field is set first and the activity's own fields after it. The static setters
 * write the fields directly, so those fields must stay visible to this package.
 */
package com.dranonix.casus;

import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseActivity_MembersInjector implements MembersInjector<CaseActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CaseAdapter> mAdapterProvider;

  private final Provider<CaseViewModel> modelProvider;

  public CaseActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ApiService> apiServiceProvider, Provider<CaseAdapter> mAdapterProvider,
      Provider<CaseViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CaseActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider, Provider<ApiService> apiServiceProvider,
      Provider<CaseAdapter> mAdapterProvider, Provider<CaseViewModel> modelProvider) {
    return new CaseActivity_MembersInjector(publicViewModuleProvider, apiServiceProvider, mAdapterProvider, modelProvider);
  }

  /**
   * Each call asks every provider once, so each injection gets whatever value that provider hands
   * out at that moment.
   */
  @Override
  public void injectMembers(CaseActivity instance) {
    // publicViewModule is declared on the drawer base class, so its injector's setter is reused
    // rather than duplicated here.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectApiService(CaseActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectMAdapter(CaseActivity instance, CaseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(CaseActivity instance, CaseViewModel model) {
    instance.model = model;
  }
}
