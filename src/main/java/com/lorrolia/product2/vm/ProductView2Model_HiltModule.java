package com.lorrolia.product2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory into the view model factory map, keyed by the view model class name.
 */
@dagger.Module
public interface ProductView2Model_HiltModule {
  /**
   * The key must equal the fully qualified name of ProductView2Model. Renaming or moving the class
   * without updating it breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorrolia.product2.vm.ProductView2Model")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProductView2Model_AssistedFactory factory);
}
