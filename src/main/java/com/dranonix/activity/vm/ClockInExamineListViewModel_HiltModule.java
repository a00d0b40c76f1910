/*
 * Adds ClockInExamineListViewModel_AssistedFactory to the multibound factory map under the view
 * model's fully qualified class name. A lookup by that exact string yields this factory.
 */
package com.dranonix.activity.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClockInExamineListViewModel_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.dranonix.activity.vm.ClockInExamineListViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ClockInExamineListViewModel_AssistedFactory factory);
}
