/*
 * Supplies ImportSelectAdapter to Dagger through
 * ActivityModule.providesQuotationImportSelectAdapter. The class is named after that method rather
 * than the adapter type, so searching by adapter name does not find it.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.ImportSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesQuotationImportSelectAdapterFactory implements Factory<ImportSelectAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesQuotationImportSelectAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ImportSelectAdapter get() {
    return providesQuotationImportSelectAdapter(module);
  }

  public static ActivityModule_ProvidesQuotationImportSelectAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesQuotationImportSelectAdapterFactory(module);
  }

  public static ImportSelectAdapter providesQuotationImportSelectAdapter(ActivityModule instance) {
    // Every get() call re-invokes the module, so no ImportSelectAdapter is shared between
    // injection points, and a null result raises a NullPointerException.
    return Preconditions.checkNotNull(instance.providesQuotationImportSelectAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
