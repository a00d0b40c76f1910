/*
 * Hilt module that adds BrandViewModel_AssistedFactory to a map of view-model factories keyed by
 * class name.
 */
package com.dranonix.brand.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BrandViewModel_HiltModule {
  /**
   * The key is the fully qualified BrandViewModel name, so a lookup must use exactly this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.brand.vm.BrandViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BrandViewModel_AssistedFactory factory);
}
