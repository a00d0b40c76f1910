/*
 * Binds TemplateViewModel_AssistedFactory into a multibound map of ViewModel assisted factories.
 * The map key is TemplateViewModel's fully qualified class name, so a lookup by that string
 * returns this factory.
 */
package com.dranonix.template.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface TemplateViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dranonix.template.vm.TemplateViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TemplateViewModel_AssistedFactory factory);
}
