/*
 * Dagger factory for BrandTypeAdapter with the same shape as the other adapter factories: get()
 * delegates to a static method that calls ActivityModule.providesBrandTypeAdapter and throws if it
 * returns null.
 */
package com.dranonix.brand.di;

import com.dranonix.brand.adapter.BrandTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBrandTypeAdapterFactory implements Factory<BrandTypeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesBrandTypeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BrandTypeAdapter get() {
    return providesBrandTypeAdapter(module);
  }

  public static ActivityModule_ProvidesBrandTypeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesBrandTypeAdapterFactory(module);
  }

  /**
   * Static form lets callers obtain the adapter from a module instance without allocating a
   * factory.
   */
  public static BrandTypeAdapter providesBrandTypeAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesBrandTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
