/*
 * Registers QuotationImportViewModel_AssistedFactory in Dagger's ViewModelAssistedFactory map,
 * keyed by the view model's fully qualified class name.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QuotationImportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.QuotationImportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuotationImportViewModel_AssistedFactory factory);
}
