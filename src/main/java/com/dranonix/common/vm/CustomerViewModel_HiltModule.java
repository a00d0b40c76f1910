/*
 * Adds CustomerViewModel_AssistedFactory to Dagger's string-keyed map of view-model factories,
 * using CustomerViewModel's fully qualified class name as its key.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CustomerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.common.vm.CustomerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CustomerViewModel_AssistedFactory factory);
}
