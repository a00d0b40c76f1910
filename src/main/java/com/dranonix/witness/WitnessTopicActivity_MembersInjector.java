/*
 * Fills WitnessTopicActivity's mAdapter and model fields for Dagger. injectMembers takes one
 * instance from each of two providers and assigns them through static helpers, the adapter first
 * and then the view model.
 */
package com.dranonix.witness;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WitnessTopicActivity_MembersInjector implements MembersInjector<WitnessTopicActivity> {
  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public WitnessTopicActivity_MembersInjector(Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WitnessTopicActivity> create(
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    return new WitnessTopicActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(WitnessTopicActivity instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // the providers' scopes.
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The helpers write the fields directly, which requires the activity's fields to be non-private.
   */
  public static void injectMAdapter(WitnessTopicActivity instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(WitnessTopicActivity instance, WitnessViewModel model) {
    instance.model = model;
  }
}
