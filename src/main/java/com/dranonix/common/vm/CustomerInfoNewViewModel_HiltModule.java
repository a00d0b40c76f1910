/*
 * Puts CustomerInfoNewViewModel_AssistedFactory into Dagger's map of ViewModel factories; the
 * string key must equal the ViewModel's fully qualified class name, or the lookup will not find
 * it.
 */
package com.dranonix.common.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CustomerInfoNewViewModel_HiltModule {

    @Binds
    @IntoMap
    @StringKey("com.dranonix.common.vm.CustomerInfoNewViewModel")
    public ViewModelAssistedFactory<? extends ViewModel> bind(CustomerInfoNewViewModel_AssistedFactory factory);
}
