/*
 * Registers SystemImportViewModel_AssistedFactory in a multibound map of ViewModelAssistedFactory
 * entries, keyed by the view model's fully qualified class name.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SystemImportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.SystemImportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SystemImportViewModel_AssistedFactory f);
}
