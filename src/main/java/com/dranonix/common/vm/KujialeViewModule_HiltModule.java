/*
 * Binds the assisted factory into a multibound map keyed by the view model's fully qualified class
 * name, so a map-based factory can look it up by that name.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KujialeViewModule_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.common.vm.KujialeViewModule")
  ViewModelAssistedFactory<? extends ViewModel> bind(KujialeViewModule_AssistedFactory factory);
}
