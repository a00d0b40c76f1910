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
public interface DownloadChecklistModel_HiltModule {
  /**
   * The map key must equal the ViewModel's fully qualified class name. If the class is moved or
   * renamed without updating the key, the lookup finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.DownloadChecklistModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      DownloadChecklistModel_AssistedFactory factory);
}
