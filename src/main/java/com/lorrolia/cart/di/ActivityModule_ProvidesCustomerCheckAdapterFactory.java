/*
 * Lets the graph obtain a CustomerCheckAdapter on demand: get() hands the stored module to the
 * static providesCustomerCheckAdapter, which calls the module's provider method.
 */
package com.lorrolia.cart.di;

import com.lorrolia.cart.adapter.CustomerCheckAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerCheckAdapterFactory implements Factory<CustomerCheckAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerCheckAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerCheckAdapter get() {
    return providesCustomerCheckAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerCheckAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerCheckAdapterFactory(module);
  }

  public static CustomerCheckAdapter providesCustomerCheckAdapter(ActivityModule instance) {
    // A null result from the module ends here in a NullPointerException carrying this message
    // rather than being injected.
    return Preconditions.checkNotNull(instance.providesCustomerCheckAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
