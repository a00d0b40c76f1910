/*
 * Registers CartViewModel_AssistedFactory in a string-keyed map of view model factories, keyed by
 * CartViewModel's fully qualified name so lookups by that name find it.
 */
package com.lorrolia.cart.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module public interface CartViewModel_HiltModule {@Binds
@IntoMap
@StringKey("com.lorrolia.cart.vm.CartViewModel")

ViewModelAssistedFactory<? extends ViewModel> bind(CartViewModel_AssistedFactory factory);}
