/*
 * Adds ProductView2Model_AssistedFactory to Dagger's ViewModel factory map under the model's full
 * class name, which the key string must keep matching.
 */
package com.dranonix.quotation.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProductView2Model_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.vm.ProductView2Model")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductView2Model_AssistedFactory factory);
}
