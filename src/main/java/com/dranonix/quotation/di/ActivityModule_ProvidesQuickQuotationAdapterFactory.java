/*
 * Lets Dagger obtain QuickQuotationAdapter instances on demand. get() passes the stored module to
 * the static provider method, which calls the module and rejects a null result.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.QuickQuotationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesQuickQuotationAdapterFactory implements Factory<QuickQuotationAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesQuickQuotationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public QuickQuotationAdapter get() {
    return providesQuickQuotationAdapter(module);
  }

  public static ActivityModule_ProvidesQuickQuotationAdapterFactory create(ActivityModule module) {
    // The static create method is equivalent to calling the public constructor; it builds a new
    // factory on each call.
    return new ActivityModule_ProvidesQuickQuotationAdapterFactory(module);
  }

  public static QuickQuotationAdapter providesQuickQuotationAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesQuickQuotationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
