/*
 * Fills a WitnessFavFragment's adapter and view model fields from two providers, calling get() on
 * each, adapter first, during every injectMembers call.
 */
package com.dranonix.witness;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WitnessFavFragment_MembersInjector implements MembersInjector<WitnessFavFragment> {
  private final Provider<WitnessAdapter> mAdapterProvider;

  private final Provider<WitnessViewModel> modelProvider;

  public WitnessFavFragment_MembersInjector(Provider<WitnessAdapter> mAdapterProvider,
      Provider<WitnessViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WitnessFavFragment> create(
      Provider<WitnessAdapter> mAdapterProvider, Provider<WitnessViewModel> modelProvider) {
    return new WitnessFavFragment_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(WitnessFavFragment instance) {
    // No base-class field is injected here, only the fragment's own two fields.
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Direct assignments into package-visible fields; making those fields private would break these
  // setters.
  public static void injectMAdapter(WitnessFavFragment instance, WitnessAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(WitnessFavFragment instance, WitnessViewModel model) {
    instance.model = model;
  }
}
