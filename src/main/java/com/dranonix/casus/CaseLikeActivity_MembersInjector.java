/*
 * Fills a CaseLikeActivity's CaseViewModel and CaseAdapter fields from two Dagger providers. The
 * static create factory and the constructor only store them. injectMembers requests one value from
 * each provider and assigns it through static setters that write the package-visible fields
 * directly.
 */
package com.dranonix.casus;

import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.vm.CaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseLikeActivity_MembersInjector implements MembersInjector<CaseLikeActivity> {
  private final Provider<CaseViewModel> modelProvider;

  private final Provider<CaseAdapter> mAdapterProvider;

  public CaseLikeActivity_MembersInjector(Provider<CaseViewModel> modelProvider,
      Provider<CaseAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CaseLikeActivity> create(Provider<CaseViewModel> modelProvider,
      Provider<CaseAdapter> mAdapterProvider) {
    return new CaseLikeActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  /**
   * The model is assigned before the adapter, with one provider get each per call.
   */
  @Override
  public void injectMembers(CaseLikeActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CaseLikeActivity instance, CaseViewModel model) {
    instance.model = model;
  }

  /**
   * The activity attaches this adapter to its grid, so it must be set before the activity builds
   * its views.
   */
  public static void injectMAdapter(CaseLikeActivity instance, CaseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
