/*
 * Adds the quotation-info assisted factory to Dagger's multibound map of ViewModel factories.
 */
package com.dranonix.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({"unchecked", "rawtypes"})
public interface CustomerQuotationInfoViewModel_HiltModule {
  // The key has to match the ViewModel's fully qualified class name; being a literal, it is not
  // checked if the class is moved or renamed.
  @Binds
  @IntoMap
  @StringKey("com.dranonix.mine.vm.CustomerQuotationInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CustomerQuotationInfoViewModel_AssistedFactory factory);
}
