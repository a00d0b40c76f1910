/*
 * Supplies SearchWitnessActivity's adapter and view model. Each injectMembers call takes one value
 * from each provider and assigns them through the static setters, adapter first and model second.
 * The static create method and the setters let callers build the injector or set one field on its
 * own.
 */
package com.dranonix.witness;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWitnessActivity_MembersInjector implements MembersInjector<SearchWitnessActivity> {
  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public SearchWitnessActivity_MembersInjector(Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchWitnessActivity> create(
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    return new SearchWitnessActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(SearchWitnessActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The setters write package-visible fields directly, so mAdapter and model must not be private
   * in the activity.
   */
  public static void injectMAdapter(SearchWitnessActivity instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(SearchWitnessActivity instance, WitnessViewModel model) {
    instance.model = model;
  }
}
