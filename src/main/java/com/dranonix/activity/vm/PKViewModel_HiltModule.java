/*
 * Registers PKViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory entries; the
 * key spells PKViewModel's fully qualified name as a literal, so it does not follow a rename or
 * move.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface PKViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.PKViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PKViewModel_AssistedFactory factory);
}
