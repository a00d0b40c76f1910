/*
 * Wraps ActivityModule.providesCustomerAdapter for Dagger. create stores the module, and each get
 * delegates to the static helper, which asks the module for a new CustomerAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerAdapterFactory implements Factory<CustomerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerAdapter get() {
    return providesCustomerAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerAdapterFactory(module);
  }

  public static CustomerAdapter providesCustomerAdapter(ActivityModule instance) {
    // Rejects a null return from the module with NullPointerException and this message; any other
    // value passes through.
    return Preconditions.checkNotNull(instance.providesCustomerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
