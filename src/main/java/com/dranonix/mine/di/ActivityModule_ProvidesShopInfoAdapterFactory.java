/*
 * Supplies ShopInfoAdapter instances from ActivityModule: get() forwards to the static
 * providesShopInfoAdapter, which asks the module on every call, and create() only wraps a module.
 */
package com.dranonix.mine.di;

import com.dranonix.mine.adapter.ShopInfoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesShopInfoAdapterFactory implements Factory<ShopInfoAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesShopInfoAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ShopInfoAdapter get() {
    return providesShopInfoAdapter(module);
  }

  public static ActivityModule_ProvidesShopInfoAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesShopInfoAdapterFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   */
  public static ShopInfoAdapter providesShopInfoAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesShopInfoAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
