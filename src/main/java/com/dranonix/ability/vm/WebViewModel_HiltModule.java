/*
 * Binds WebViewModel_AssistedFactory as the map entry for WebViewModel. The string key equals the
 * class's fully qualified name, so moving or renaming the class means changing the key too.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WebViewModel_HiltModule {
  /**
   * 将ViewModelAssistedFactory加入多重绑定中
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.ability.vm.WebViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      WebViewModel_AssistedFactory factory);
}
