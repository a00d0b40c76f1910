/*
 * Adds ExamViewModel_AssistedFactory to a map of ViewModel factories keyed by the ViewModel's
 * fully qualified class name, so the key must follow any rename or package move.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ExamViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.ability.vm.ExamViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ExamViewModel_AssistedFactory factory);
}
