/*
 * Supplies StarProductOtherAdapter to Dagger by wrapping the matching ActivityModule method. The
 * factory's only state is the module, and both get() and the static
 * providesStarProductOtherAdapter end in the same module call.
 */
package com.dranonix.product.di;

import com.dranonix.product.adapter.StarProductOtherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesStarProductOtherAdapterFactory implements Factory<StarProductOtherAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesStarProductOtherAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StarProductOtherAdapter get() {
    return providesStarProductOtherAdapter(module);
  }

  public static ActivityModule_ProvidesStarProductOtherAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesStarProductOtherAdapterFactory(module);
  }

  public static StarProductOtherAdapter providesStarProductOtherAdapter(ActivityModule instance) {
    // Module results are checked here, so a null adapter shows up as NullPointerException with the
    // @Provides message.
    return Preconditions.checkNotNull(instance.providesStarProductOtherAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
