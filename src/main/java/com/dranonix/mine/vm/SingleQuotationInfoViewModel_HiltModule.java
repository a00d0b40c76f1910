/*
 * Adds SingleQuotationInfoViewModel_AssistedFactory to a Dagger map of ViewModel factories, keyed
 * by the view model's fully qualified class name.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface SingleQuotationInfoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.SingleQuotationInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SingleQuotationInfoViewModel_AssistedFactory factory);
}
