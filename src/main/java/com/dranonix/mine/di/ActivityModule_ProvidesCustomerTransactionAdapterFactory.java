/*
 * Wraps ActivityModule.providesCustomerTransactionAdapter for Dagger. create keeps the module, and
 * each get calls the static helper, which invokes the module's provider, so every request gets a
 * newly built CustomerTransactionAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerTransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerTransactionAdapterFactory implements Factory<CustomerTransactionAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerTransactionAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerTransactionAdapter get() {
    return providesCustomerTransactionAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerTransactionAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesCustomerTransactionAdapterFactory(module);
  }

  public static CustomerTransactionAdapter providesCustomerTransactionAdapter(
      ActivityModule instance) {
    // Enforces the non-null contract on the module's result: a null becomes a NullPointerException
    // carrying this message, and anything else is returned unchanged.
    return Preconditions.checkNotNull(instance.providesCustomerTransactionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
