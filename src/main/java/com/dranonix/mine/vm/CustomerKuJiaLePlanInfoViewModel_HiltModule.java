/*
 * Registers CustomerKuJiaLePlanInfoViewModel_AssistedFactory in Dagger's map of view model
 * factories under the view model's fully qualified class name, which must match that class for the
 * lookup to find it.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CustomerKuJiaLePlanInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.CustomerKuJiaLePlanInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CustomerKuJiaLePlanInfoViewModel_AssistedFactory factory);
}
