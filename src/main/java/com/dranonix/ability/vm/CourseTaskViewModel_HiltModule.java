/*
 * Binds CourseTaskViewModel_AssistedFactory into Dagger's map of view-model factories under the
 * view model's full class name, so lookups by that key create CourseTaskViewModel.
 */
package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CourseTaskViewModel_HiltModule {

    @Binds
    @IntoMap
    @StringKey("com.dranonix.ability.vm.CourseTaskViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(
            CourseTaskViewModel_AssistedFactory factory);
}
