/*
 * Dagger module that binds ReplacePackageViewModel_AssistedFactory into the multibound
 * ViewModelAssistedFactory map, keyed by the ViewModel's fully qualified class name, so a lookup
 * by that name returns this factory.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReplacePackageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.ReplacePackageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReplacePackageViewModel_AssistedFactory factory);
}
