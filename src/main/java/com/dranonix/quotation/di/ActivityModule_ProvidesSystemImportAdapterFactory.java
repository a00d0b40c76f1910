/*
 * Adapts ActivityModule.providesSystemImportAdapter to Dagger's Factory interface, so a component
 * can obtain a SystemImportAdapter through get(). The static helper calls the module method and
 * checks the result for null.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.SystemImportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesSystemImportAdapterFactory implements Factory<SystemImportAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesSystemImportAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SystemImportAdapter get() {
    return providesSystemImportAdapter(module);
  }

  public static ActivityModule_ProvidesSystemImportAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesSystemImportAdapterFactory(module);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message
   * instead of returning.
   */
  public static SystemImportAdapter providesSystemImportAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesSystemImportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
