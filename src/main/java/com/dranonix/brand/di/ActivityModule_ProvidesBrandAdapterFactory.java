/*
 * Dagger factory that wraps ActivityModule.providesBrandAdapter. Callers can use an instance
 * through get(), or skip the object and call the static providesBrandAdapter directly; both paths
 * run the same null check on the module's result.
 */
package com.dranonix.brand.di;

import com.dranonix.brand.adapter.BrandAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBrandAdapterFactory implements Factory<BrandAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBrandAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BrandAdapter get() {
    return providesBrandAdapter(module);
  }

  public static ActivityModule_ProvidesBrandAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesBrandAdapterFactory(module);
  }

  /**
   * A null return from the module method fails here with the given message instead of leaking null
   * into the graph.
   */
  public static BrandAdapter providesBrandAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesBrandAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
