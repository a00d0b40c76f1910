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
public interface ExplainViewModel_HiltModule {
  /**
   * The key must stay equal to ExplainViewModel's fully qualified name, or the lookup by class
   * name misses this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.ExplainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExplainViewModel_AssistedFactory factory);
}
