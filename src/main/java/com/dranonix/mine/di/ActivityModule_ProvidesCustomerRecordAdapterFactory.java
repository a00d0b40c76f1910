/*
 * Supplies CustomerRecordAdapter as a Dagger Factory. The stored module is asked for a fresh
 * adapter on every get through the static helper, and nothing is cached between calls.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerRecordAdapterFactory implements Factory<CustomerRecordAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerRecordAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerRecordAdapter get() {
    return providesCustomerRecordAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerRecordAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerRecordAdapterFactory(module);
  }

  public static CustomerRecordAdapter providesCustomerRecordAdapter(ActivityModule instance) {
    // Throws NullPointerException with the given message when the module returns null; otherwise
    // it returns the adapter the module built.
    return Preconditions.checkNotNull(instance.providesCustomerRecordAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
