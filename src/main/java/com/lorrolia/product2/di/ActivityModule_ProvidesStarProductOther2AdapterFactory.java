/*
 * Wraps ActivityModule.providesStarProductOther2Adapter as the Factory for
 * StarProductOther2Adapter: create() captures the module, each get() calls the static helper, and
 * the helper runs the module method and refuses null.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.StarProductOther2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesStarProductOther2AdapterFactory implements Factory<StarProductOther2Adapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesStarProductOther2AdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StarProductOther2Adapter get() {
    return providesStarProductOther2Adapter(module);
  }

  public static ActivityModule_ProvidesStarProductOther2AdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesStarProductOther2AdapterFactory(module);
  }

  /**
   * Public and static, so the adapter can be built straight from a module instance; a null result
   * throws NullPointerException.
   */
  public static StarProductOther2Adapter providesStarProductOther2Adapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesStarProductOther2Adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
