/*
 * Provides ProductTagAdapter, a class from com.dranonix.common, through ActivityModule: get()
 * delegates to the static helper, which calls providesProductTagAdapter on the stored module.
 */
package com.lorrolia.product2.di;

import com.dranonix.common.adapter.ProductTagAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesProductTagAdapterFactory implements Factory<ProductTagAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidesProductTagAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ProductTagAdapter get() {
    return providesProductTagAdapter(module);
  }

  public static ActivityModule_ProvidesProductTagAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesProductTagAdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null, so
   * injected fields do not receive null from this path.
   */
  public static ProductTagAdapter providesProductTagAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesProductTagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
