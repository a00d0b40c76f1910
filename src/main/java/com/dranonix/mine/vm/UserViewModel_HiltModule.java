/*
 * Registers UserViewModel_AssistedFactory in a multibound map under UserViewModel's fully
 * qualified class name, so ViewModel lookups by that string key reach this factory.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface UserViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.UserViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserViewModel_AssistedFactory factory);
}
