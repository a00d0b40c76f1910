/*
 * Registers the clock-in examine assisted factory in a multibound map under the ViewModel's fully
 * qualified class name, so a ViewModel factory can find it by that string key.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClockInExamineViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.ClockInExamineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClockInExamineViewModel_AssistedFactory factory);
}
