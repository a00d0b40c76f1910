/*
 * Dagger module that adds OrderDetailViewModel_AssistedFactory to the string-keyed
 * ViewModelAssistedFactory map, keyed by OrderDetailViewModel's fully qualified class name.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OrderDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.OrderDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(OrderDetailViewModel_AssistedFactory factory);
}
