/*
 * Adapts ActivityModule.providesQuotationImportAdapter to Dagger's Factory interface. Each get()
 * call runs the module method again and yields a new QuotationImportAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.QuotationImportAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesQuotationImportAdapterFactory implements Factory<QuotationImportAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesQuotationImportAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public QuotationImportAdapter get() {
    return providesQuotationImportAdapter(module);
  }

  public static ActivityModule_ProvidesQuotationImportAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesQuotationImportAdapterFactory(module);
  }

  public static QuotationImportAdapter providesQuotationImportAdapter(ActivityModule instance) {
    // checkNotNull returns its argument unchanged when non-null, so the adapter reaches the caller
    // as the module built it.
    return Preconditions.checkNotNull(instance.providesQuotationImportAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
