/*
 * Exposes ConversionRecordModule.providesContentCatalogAdapter as a Factory: get() forwards the
 * held module to the static helper. The helper returns a new ContentCatalogAdapter or throws
 * NullPointerException if the module returns null. It depends on no other provider.
 */
package com.dranonix.activity.di;

import com.dranonix.activity.adapter.ContentCatalogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversionRecordModule_ProvidesContentCatalogAdapterFactory implements Factory<ContentCatalogAdapter> {
  private final ConversionRecordModule module;

  public ConversionRecordModule_ProvidesContentCatalogAdapterFactory(ConversionRecordModule module) {
    this.module = module;
  }

  @Override
  public ContentCatalogAdapter get() {
    return providesContentCatalogAdapter(module);
  }

  public static ConversionRecordModule_ProvidesContentCatalogAdapterFactory create(
      ConversionRecordModule module) {
    return new ConversionRecordModule_ProvidesContentCatalogAdapterFactory(module);
  }

  /**
   * Static entry point used with a module directly; the null check enforces the non-nullable
   * contract.
   */
  public static ContentCatalogAdapter providesContentCatalogAdapter(
      ConversionRecordModule instance) {
    return Preconditions.checkNotNull(instance.providesContentCatalogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
