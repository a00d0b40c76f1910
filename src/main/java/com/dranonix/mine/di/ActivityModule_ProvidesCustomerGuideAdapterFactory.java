/*
 * Bridges ActivityModule.providesCustomerGuideAdapter to Dagger's Factory interface. create wraps
 * a module, and each get runs the static helper, so callers receive a newly built
 * CustomerGuideAdapter every time.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.CustomerGuideAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesCustomerGuideAdapterFactory implements Factory<CustomerGuideAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesCustomerGuideAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomerGuideAdapter get() {
    return providesCustomerGuideAdapter(module);
  }

  public static ActivityModule_ProvidesCustomerGuideAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesCustomerGuideAdapterFactory(module);
  }

  public static CustomerGuideAdapter providesCustomerGuideAdapter(ActivityModule instance) {
    // Fails fast with NullPointerException if the module method returns null, which keeps the
    // non-null contract of a non-@Nullable provider.
    return Preconditions.checkNotNull(instance.providesCustomerGuideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
