/*
 * Registers AddProductViewModel_AssistedFactory in a multibound map under the view model's fully
 * qualified class name, so a lookup by that string yields this factory.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddProductViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.activity.vm.AddProductViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddProductViewModel_AssistedFactory factory);
}
