/*
 * Dagger module that binds QuotationViewModel_AssistedFactory into the map of
 * ViewModelAssistedFactory under the ViewModel's fully qualified class name, so a lookup by that
 * name finds it.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QuotationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.QuotationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuotationViewModel_AssistedFactory factory);
}
