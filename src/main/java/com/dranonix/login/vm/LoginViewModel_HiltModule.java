/*
 * Puts LoginViewModel_AssistedFactory into a map of ViewModel factories, keyed by the string form
 * of LoginViewModel's fully qualified class name.
 */
package com.dranonix.login.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.login.vm.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
