/*
 * Registers QuickQuotationViewModel_AssistedFactory in Dagger's ViewModelAssistedFactory map,
 * keyed by the view model's fully qualified class name.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QuickQuotationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.QuickQuotationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuickQuotationViewModel_AssistedFactory factory);
}
