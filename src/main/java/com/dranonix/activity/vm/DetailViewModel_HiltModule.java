/*
 * Dagger module that adds DetailViewModel_AssistedFactory to the string-keyed
 * ViewModelAssistedFactory map, keyed by DetailViewModel's fully qualified class name.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.DetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DetailViewModel_AssistedFactory factory);
}
