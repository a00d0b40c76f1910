/*
 * Makes ActivityModule.providesCustomerAllAdapter available as a Dagger Factory. The stored module
 * is reused across calls, but each get runs the provider again and so returns a separate
 * CustomerAllAdapter.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerAllAdapterFactory implements Factory<CustomerAllAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerAllAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerAllAdapter get() {
    return providesCustomerAllAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerAllAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerAllAdapterFactory(module);
  }

  public static CustomerAllAdapter providesCustomerAllAdapter(ActivityModule instance) {
    // checkNotNull throws NullPointerException with this text when the module gives null, and
    // otherwise hands back its result.
    return Preconditions.checkNotNull(instance.providesCustomerAllAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
