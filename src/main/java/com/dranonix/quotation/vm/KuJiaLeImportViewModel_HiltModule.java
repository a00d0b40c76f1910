/*
 * Puts KuJiaLeImportViewModel_AssistedFactory into Dagger's map of view model factories, keyed by
 * the view model's fully qualified class name, so it can be looked up by that name.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KuJiaLeImportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.KuJiaLeImportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      KuJiaLeImportViewModel_AssistedFactory factory);
}
