/*
 * Binds the assisted factory into a multibound map under the view model's fully qualified class
 * name, which a map-based factory uses as its lookup key.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LeiShiViewModule_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.common.vm.LeiShiViewModule")
  ViewModelAssistedFactory<? extends ViewModel> bind(LeiShiViewModule_AssistedFactory factory);
}
