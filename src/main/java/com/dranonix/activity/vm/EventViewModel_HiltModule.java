/*
 * Dagger module that adds EventViewModel_AssistedFactory to the string-keyed
 * ViewModelAssistedFactory map, keyed by EventViewModel's fully qualified class name.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EventViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.EventViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(EventViewModel_AssistedFactory factory);
}
