/*
 * Wraps ActivityModule.providesCheckAdapter as a Dagger Factory: get() forwards to the static
 * method, which calls the module and rejects a null result, and create() is the static way to
 * build the factory.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.CheckAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCheckAdapterFactory implements Factory<CheckAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCheckAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CheckAdapter get() {
    return providesCheckAdapter(module);
  }

  public static ActivityModule_ProvidesCheckAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCheckAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static CheckAdapter providesCheckAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesCheckAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
