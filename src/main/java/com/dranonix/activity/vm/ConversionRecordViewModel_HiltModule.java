/*
 * Registers the assisted factory in Hilt's map of ViewModel factories.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ConversionRecordViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name, and lookups must match it exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.ConversionRecordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ConversionRecordViewModel_AssistedFactory factory);
}
