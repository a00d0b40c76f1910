/*
 * Adapts ActivityModule.providesCustomerQuickQuotationAdapter to Dagger's Factory interface.
 * create stores the module, get delegates to the static helper on each call, and because the
 * module builds with new, each get yields a different CustomerQuickQuotationAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerQuickQuotationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerQuickQuotationAdapterFactory implements Factory<CustomerQuickQuotationAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerQuickQuotationAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerQuickQuotationAdapter get() {
    return providesCustomerQuickQuotationAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerQuickQuotationAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCustomerQuickQuotationAdapterFactory(module);
  }

  public static CustomerQuickQuotationAdapter providesCustomerQuickQuotationAdapter(
      ActivityModule instance) {
    // The static helper can also be called directly with any module instance; it throws
    // NullPointerException if that module returns null.
    return Preconditions.checkNotNull(instance.providesCustomerQuickQuotationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
