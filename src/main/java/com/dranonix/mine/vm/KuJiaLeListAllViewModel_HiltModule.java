package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module declares the bindings between the assisted factory type and an actual
 * implementation, when the factory is injected in the application code via Dagger injection.
 */
@dagger.Module
public interface KuJiaLeListAllViewModel_HiltModule {
  /**
   * The key must equal KuJiaLeListAllViewModel's fully qualified class name, or the lookup by
   * class name finds no factory after a rename or move.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.KuJiaLeListAllViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(KuJiaLeListAllViewModel_AssistedFactory factory);
}
