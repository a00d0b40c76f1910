/*
 * Exposes ConversionRecordModule.providesDeclaratRecordAdapter as a Factory: get() forwards the
 * held module to the static helper. The helper returns a new DeclaratRecordAdapter or throws
 * NullPointerException on a null result. No call order is required.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.DeclaratRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory implements Factory<DeclaratRecordAdapter> {
  private final ConversionRecordModule module;

  public ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory(ConversionRecordModule module) {
    this.module = module;
  }

  @Override
  public DeclaratRecordAdapter get() {
    return providesDeclaratRecordAdapter(module);
  }

  public static ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory create(
      ConversionRecordModule module) {
    return new ConversionRecordModule_ProvidesDeclaratRecordAdapterFactory(module);
  }

  /**
   * Static entry point used with a module directly; the null check enforces the non-nullable
   * contract of the provider method.
   */
  public static DeclaratRecordAdapter providesDeclaratRecordAdapter(ConversionRecordModule instance) {
    return Preconditions.checkNotNull(instance.providesDeclaratRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
