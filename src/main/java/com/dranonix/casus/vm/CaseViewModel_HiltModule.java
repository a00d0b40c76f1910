/*
 * Dagger module that puts CaseViewModel_AssistedFactory into a multibound map, keyed by
 * CaseViewModel's fully qualified class name. Hilt can then look up the factory by that string.
 */
package com.dranonix.casus.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CaseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.casus.vm.CaseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CaseViewModel_AssistedFactory factory);
}
