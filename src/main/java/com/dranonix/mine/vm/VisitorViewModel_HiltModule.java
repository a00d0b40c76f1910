/*
 * Registers VisitorViewModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by the
 * ViewModel's fully qualified class name. Renaming or moving the class requires this string key to
 * change too.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface VisitorViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.VisitorViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VisitorViewModel_AssistedFactory factory);
}
