/*
 * Registers ProductViewModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by the
 * view model's fully qualified class name, so a lookup by that name returns this factory.
 */
package com.dranonix.product.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.product.vm.ProductViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductViewModel_AssistedFactory factory);
}
