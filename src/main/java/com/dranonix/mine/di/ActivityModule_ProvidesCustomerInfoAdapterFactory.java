/*
 * Provides CustomerInfoAdapter to Dagger through a Factory. The module passed to create is kept,
 * and every get calls its provider through the static helper, returning a new adapter per call.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerInfoAdapterFactory implements Factory<CustomerInfoAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerInfoAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerInfoAdapter get() {
    return providesCustomerInfoAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerInfoAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerInfoAdapterFactory(module);
  }

  public static CustomerInfoAdapter providesCustomerInfoAdapter(ActivityModule instance) {
    // Any null from the module is turned into a NullPointerException carrying this message; a
    // non-null adapter is returned as is.
    return Preconditions.checkNotNull(instance.providesCustomerInfoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
