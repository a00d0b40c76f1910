/*
 * A Dagger members injector for WitnessSearchActivity that holds one provider for the adapter and
 * one for the view model. injectMembers takes a value from each and writes it into the activity's
 * package-private fields. The static inject methods let callers assign either field directly.
 */
package com.dranonix.witness;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WitnessSearchActivity_MembersInjector implements MembersInjector<WitnessSearchActivity> {
  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public WitnessSearchActivity_MembersInjector(Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WitnessSearchActivity> create(
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    return new WitnessSearchActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(WitnessSearchActivity instance) {
    // The adapter is assigned before the model. Whether each get() returns a new or shared
    // instance depends on how the providers are bound.
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * A plain field write works here only because the injector is in the same package as the
   * activity.
   */
  public static void injectMAdapter(WitnessSearchActivity instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(WitnessSearchActivity instance, WitnessViewModel model) {
    instance.model = model;
  }
}
