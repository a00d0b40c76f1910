/*
 * Registers ContentViewModel_AssistedFactory in Dagger's map of view-model factories, keyed by the
 * view model's full class name, so a lookup by that string finds it.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ContentViewModel_HiltModule {

    @Binds
    @IntoMap
    @StringKey("com.dranonix.ability.vm.ContentViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(
            ContentViewModel_AssistedFactory factory);
}
