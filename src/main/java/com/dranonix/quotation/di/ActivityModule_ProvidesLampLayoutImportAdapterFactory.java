/*
 * Connects Dagger's Factory interface to ActivityModule.providesLampLayoutImportAdapter. Nothing
 * is cached, so each get() returns a new LampLayoutImportAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.LampLayoutImportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesLampLayoutImportAdapterFactory implements Factory<LampLayoutImportAdapter> {
  /**
   * Set once in the constructor and used on every get(). Passing a null module causes a
   * NullPointerException on the first get() instead of at construction.
   */
  private final ActivityModule module;

  public ActivityModule_ProvidesLampLayoutImportAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LampLayoutImportAdapter get() {
    return providesLampLayoutImportAdapter(module);
  }

  public static ActivityModule_ProvidesLampLayoutImportAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesLampLayoutImportAdapterFactory(module);
  }

  public static LampLayoutImportAdapter providesLampLayoutImportAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesLampLayoutImportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
