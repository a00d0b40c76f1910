/*
 * Adds the assisted factory to Dagger's map of ViewModelAssistedFactory bindings under the view
 * model's fully qualified class name, so a lookup by that string finds it.
 */
package com.dranonix.quotation.planBook;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CreatePlanBookViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.quotation.planBook.CreatePlanBookViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CreatePlanBookViewModel_AssistedFactory factory);
}
