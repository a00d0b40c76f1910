/*
 * Adds BusinessCardModel_AssistedFactory to Dagger's map of view model factories, keyed by the
 * view model's fully qualified class name, which must match exactly.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BusinessCardModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.BusinessCardModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BusinessCardModel_AssistedFactory factory);
}
