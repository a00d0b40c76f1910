package com.dranonix.ability.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds CourseViewModel to its assisted factory, keyed by class name.
 */
@dagger.Module
public interface CourseViewModel_HiltModule {
  /**
   * The key must equal CourseViewModel's fully qualified name. Renaming or moving the class
   * requires changing this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.dranonix.ability.vm.CourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CourseViewModel_AssistedFactory factory);
}
