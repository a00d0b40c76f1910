/*
 * Puts SampleRoomViewModel_AssistedFactory into the string-keyed ViewModel factory map, so Hilt
 * can create SampleRoomViewModel by class name.
 */
package com.dranonix.template2.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SampleRoomViewModel_HiltModule {
  /**
   * The key must stay equal to the view model's fully qualified class name, or the lookup for it
   * fails.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.template2.vm.SampleRoomViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SampleRoomViewModel_AssistedFactory factory);
}
