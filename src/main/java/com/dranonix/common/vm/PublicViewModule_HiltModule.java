/*
 * Binds `PublicViewModule_AssistedFactory` into Dagger's multibound map under `PublicViewModule`'s
 * fully qualified class name, so a lookup by that name returns this factory.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PublicViewModule_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.common.vm.PublicViewModule")
  ViewModelAssistedFactory<? extends ViewModel> bind(PublicViewModule_AssistedFactory factory);
}
