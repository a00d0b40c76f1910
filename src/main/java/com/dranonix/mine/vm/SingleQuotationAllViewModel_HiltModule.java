/*
 * Adds SingleQuotationAllViewModel_AssistedFactory to a Dagger map of view model factories, keyed
 * by the view model's fully qualified class name.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SingleQuotationAllViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.SingleQuotationAllViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SingleQuotationAllViewModel_AssistedFactory factory);
}
