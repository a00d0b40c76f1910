/*
 * Dagger module that adds CreateOrderViewModel_AssistedFactory to a string-keyed map of
 * ViewModelAssistedFactory bindings, keyed by the view model's fully qualified class name.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreateOrderViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.CreateOrderViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CreateOrderViewModel_AssistedFactory factory);
}
