/*
 * Dagger Factory for WitnessAdapter. Each get first asks modelProvider for a WitnessViewModel,
 * then hands it to ActivityModule.provideWitnessAdapter, throwing if the module returns null.
 * Whether adapters share a view model depends on the provider passed to create, since this class
 * does not cache either value.
 */
package com.dranonix.witness.di;

import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWitnessAdapterFactory implements Factory<WitnessAdapter> {
  private final ActivityModule module;

  /**
   * Held as a Provider rather than a WitnessViewModel, so no view model is built until get runs.
   */
  private final Provider<WitnessViewModel> modelProvider;

  public ActivityModule_ProvideWitnessAdapterFactory(ActivityModule module,
      Provider<WitnessViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WitnessAdapter get() {
    // The view model is requested on every call, not at construction, so each adapter receives
    // whatever the provider returns at that moment.
    return provideWitnessAdapter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideWitnessAdapterFactory create(ActivityModule module,
      Provider<WitnessViewModel> modelProvider) {
    return new ActivityModule_ProvideWitnessAdapterFactory(module, modelProvider);
  }

  public static WitnessAdapter provideWitnessAdapter(ActivityModule instance, WitnessViewModel model) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideWitnessAdapter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
