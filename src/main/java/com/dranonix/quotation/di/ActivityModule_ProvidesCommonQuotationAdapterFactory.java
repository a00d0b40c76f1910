/*
 * Adapts ActivityModule.providesCommonQuotationAdapter to Dagger's Factory interface. Each get()
 * call asks the module again and so yields a new CommonQuotationAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.CommonQuotationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCommonQuotationAdapterFactory implements Factory<CommonQuotationAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCommonQuotationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CommonQuotationAdapter get() {
    return providesCommonQuotationAdapter(module);
  }

  public static ActivityModule_ProvidesCommonQuotationAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCommonQuotationAdapterFactory(module);
  }

  public static CommonQuotationAdapter providesCommonQuotationAdapter(ActivityModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesCommonQuotationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
