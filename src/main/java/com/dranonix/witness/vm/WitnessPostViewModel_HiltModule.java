/*
 * Adds the post view model's factory to a string-keyed map of ViewModel factories; the key must
 * equal the class's fully qualified name.
 */
package com.dranonix.witness.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WitnessPostViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.witness.vm.WitnessPostViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WitnessPostViewModel_AssistedFactory factory);
}
